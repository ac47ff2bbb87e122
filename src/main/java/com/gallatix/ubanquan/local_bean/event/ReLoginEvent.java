/*
 * Declares an empty JsonModel subtype that adds no fields or methods, so only its class tells it
 * apart.
 */
package com.gallatix.ubanquan.local_bean.event;

import app.json.JsonModel;

public class ReLoginEvent extends JsonModel {
}
