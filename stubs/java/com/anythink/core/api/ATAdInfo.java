// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served here): facts about a shown ad (never made here,
// as no ad is ever filled).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
