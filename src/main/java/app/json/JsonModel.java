/*
 * Base model whose toString renders the runtime object's fields as JSON.
 */
package app.json;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class JsonModel implements Serializable {

    @NonNull
    @Override
    public String toString() {
        return GsonHolder.gson.toJson(this);
    }

}
