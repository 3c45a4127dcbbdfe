// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// util.MasterPassInfo, settings the app hands the SDK before a payment; the stand-in keeps them and uses
// the result URL only (a verified purchase is reported there).
package cardtek.masterpass.util;

import java.util.HashMap;

public final class MasterPassInfo {
    private static String resultUrl3D;
    private static HashMap<String, Object> additionalParameters;
    private static String macroMerchantId;

    private MasterPassInfo() {
    }

    public static void setResultUrl3D(String url) {
        resultUrl3D = url;
    }

    public static String getResultUrl3D() {
        return resultUrl3D;
    }

    public static void setAdditionalParameters(HashMap<String, Object> parameters) {
        additionalParameters = parameters;
    }

    public static void setMacroMerchantId(String merchantId) {
        macroMerchantId = merchantId;
    }
}
