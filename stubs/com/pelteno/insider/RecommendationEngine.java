// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served):
// RecommendationEngine, which holds the smart-recommendation callback type.
package com.pelteno.insider;

import org.json.JSONObject;

public final class RecommendationEngine {
    private RecommendationEngine() {
    }

    public interface SmartRecommendation {
        void loadRecommendationData(JSONObject data);
    }
}
