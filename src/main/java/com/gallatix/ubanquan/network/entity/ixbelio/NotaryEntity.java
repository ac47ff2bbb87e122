/*
 * Holds a notary's userId and name as two strings, read through getters; there are no setters.
 */
package com.gallatix.ubanquan.network.entity.ixbelio;

import app.json.JsonModel;

/**
 * A notary that an application can be assigned to.
 */
public class NotaryEntity extends JsonModel {

    public String userId;
    public String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

}
