/*
 * Wraps the app's default SharedPreferences to persist a token-saved flag, a cookie list, an API
 * URL and a company id. Each setter opens its own editor. Boolean and cookie writes use commit,
 * which writes synchronously, while string writes use apply, which writes in the background.
 */
package cz.belsator.caller.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Settings {

    private static final String FIREBASE_TOKEN_SAVED = "firebase_token_saved";
    private static final String COOKIES = "48sf48sd-ab78-7845-12e5-ed868d2addcd";
    private static final String URL_API = "url_api";
    private static final String COMPANY_ID = "company_id";

    private SharedPreferences settings;

    public Settings(Context context){
        // The application context is used so this object never keeps an activity alive.
        this.settings = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public void setTokenSaved(boolean isSaved) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(FIREBASE_TOKEN_SAVED, isSaved);
        editor.commit();
    }

    public boolean isTokenSaved() {
        return settings.getBoolean(FIREBASE_TOKEN_SAVED, false);
    }

    public void setCookies(List<String> cookies) {
        SharedPreferences.Editor editor = settings.edit();
        // Cookies are stored as a set, so duplicates are dropped and getCookies may return them in
        // a different order.
        Set<String> set = new HashSet<>();
        set.addAll(cookies);
        editor.putStringSet(COOKIES, set);
        editor.commit();
    }

    public void clearCookies() {
        SharedPreferences.Editor editor = settings.edit();
        // Putting a null set removes the key, after which getCookies falls back to an empty list.
        editor.putStringSet(COOKIES, null);
        editor.commit();
    }

    public List<String> getCookies(){
            List<String> cookiesList = new ArrayList<>();
            Set<String> cookiesSet = settings.getStringSet(COOKIES, new HashSet<String>());
            cookiesList.addAll(cookiesSet);
            return cookiesList;
    }

    public void setApiUrl(String apiUrl) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(URL_API, apiUrl);
        editor.apply();
    }

    public String getCompanyId() {
        return settings.getString(COMPANY_ID, "");
    }

    public void setCompanyId(String companyId) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(COMPANY_ID, companyId);
        editor.apply();
    }

    public String getApiUrl() {
        return settings.getString(URL_API, "");
    }

}
