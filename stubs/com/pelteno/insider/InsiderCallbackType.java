// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served):
// InsiderCallbackType. The code names no constant and the stand-in never calls back, so it has none.
package com.pelteno.insider;

public enum InsiderCallbackType {
}
