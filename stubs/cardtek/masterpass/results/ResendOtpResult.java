// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// results.ResendOtpResult (the callers read nothing from it).
package cardtek.masterpass.results;

public class ResendOtpResult {
}
