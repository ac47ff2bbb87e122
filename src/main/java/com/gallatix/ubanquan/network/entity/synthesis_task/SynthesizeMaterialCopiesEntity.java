/*
 * A name and number pair with setters, so a row can be built in code as well as read.
 */
package com.gallatix.ubanquan.network.entity.synthesis_task;

import app.json.JsonModel;

/**
 * A material kind with its number code; a null number stands for all kinds.
 */
public class SynthesizeMaterialCopiesEntity extends JsonModel {

    /**
     * Boxed so it can be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer number;
    public String name;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
