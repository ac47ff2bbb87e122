/*
 * Pairs one feature string with a list of string values, both public and reachable through getters
 * and setters. setVals keeps the caller's list reference, and both fields start null.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new;

import app.json.JsonModel;

import java.util.List;

public class FeatureJsonEntity extends JsonModel {
    public String feature;
    public List<String> vals;

    public String getFeature() {
        return feature;
    }

    public List<String> getVals() {
        return vals;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setVals(List<String> vals) {
        this.vals = vals;
    }
}
