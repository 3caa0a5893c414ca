/*
 * Holds licence data parsed by Gson, which maps the JSON keys api_url, active and type onto the
 * fields; keys absent from the JSON leave null or false.
 */
package cz.belsator.caller.storage.model;

import com.google.gson.annotations.SerializedName;

public class Licence {

    @SerializedName("api_url")
    private String mApiUrl;

    @SerializedName("active")
    private boolean mActive;

    @SerializedName("type")
    private String mType;

    public String getApiUrl() {
        return mApiUrl;
    }

    public boolean getActive() {
        return mActive;
    }

    public String getType() {
        return mType;
    }

}
