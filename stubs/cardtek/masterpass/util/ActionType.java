// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// util.ActionType.
package cardtek.masterpass.util;

public enum ActionType {
    INSERT, UPDATE, DELETE
}
