// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served):
// ContentOptimizerDataType.
package com.pelteno.insider;

public enum ContentOptimizerDataType {
    ELEMENT
}
