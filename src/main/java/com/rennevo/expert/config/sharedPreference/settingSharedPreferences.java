/*
 * Wraps one SharedPreferences instance and a single Editor taken from it, with a typed getter and
 * setter for each named app setting. Every setter puts one value and commits it at once, and any
 * exception is swallowed, so a failed write gives no sign. Getters read directly with a fixed
 * default and have no exception handling. getStorage is the only read that needs a Context,
 * because its default path comes from FunctionHelper.
 */
package com.rennevo.expert.config.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennevo.expert.config.FunctionHelper;

public class settingSharedPreferences
{
    /**
     * Null when the constructor was given null; every getter then throws NullPointerException to
     * its caller.
     */
    private SharedPreferences shp;
    /**
     * One editor shared by all setters; each setter commits right after its put, so no edits stay
     * pending between calls.
     */
    private SharedPreferences.Editor shpe;

    /**
     * These are the key strings as stored on disk, and renaming one makes values saved under the
     * old key unreadable. Several differ from their accessor names: setIsImportLeitner writes
     * under "IsImportLightner", and setImage writes under "image".
     */
    private String User_type_login = "User_type_login";
    private String Is_login = "Is_login";
    private String Is_ticket = "Is_ticket";
    private String Image = "image";
    private String Language = "language";
    private String Url_bazaar = "Url_bazaar";
    private String Url_google = "Url_google";
    private String Url_myket = "Url_myket";
    private String Url_site = "Url_site";
    private String Url_apple = "Url_apple";
    private String Instagram = "Instagram";
    private String Telegram = "Telegram";
    private String STORAGE = "STORAGE";
    private String Code = "Code";
    private String Notice = "Notice";
    private String Is_rate = "Is_rate";
    private String Purchase_day = "Purchase_day";
    private String UserSeenShowCase = "UserSeenShowCase";
    private String LanguageFa = "LanguageFa";
    private String Language_id = "Language_id";
    private String DialogPurchase = "DialogPurchase";
    private String IsUnitOpen = "IsUnitOpen";
    private String IsSyncLightner = "IsSyncLightner";
    private String IsImportLightner = "IsImportLightner";
    private String lightnerFile = "lightnerFile";
    private String InviteGem = "InviteGem";
    private String IsInvite = "IsInvite";
    private String SpotLightUnit = "SpotLightUnit";
    private String Is_language = "Is_language";

    /**
     * If shp is null, shp.edit() throws and the error is swallowed, leaving shpe null. Setters
     * that check shpe then skip the write, and the others throw inside their try, so no setter
     * writes anything.
     */
    public settingSharedPreferences(SharedPreferences shp)
    {
        try {
            this.shp = shp;
            this.shpe = shp.edit();
        } catch (Exception ignored) { }
    }

    /**
     * The default comes from FunctionHelper.rootDirPath and is computed on every call, even when a
     * storage path is already saved.
     */
    public String getStorage(Context context) {
        FunctionHelper r = new FunctionHelper();
        return shp.getString(STORAGE,r.rootDirPath(context));
    }

    /**
     * commit() writes synchronously on the calling thread, and its boolean result is discarded, so
     * the caller cannot tell whether the value was saved.
     */
    public void setCode(String Code) {
        try {
            if (shpe != null) {
                shpe.putString(this.Code, Code);
                shpe.commit();
            }
        } catch (Exception ignored) { }
    }

    /**
     * Unlike setCode, this setter does not test shpe for null. A null editor throws
     * NullPointerException, which the catch absorbs, so the outcome is the same.
     */
    public void setDialogPurchase(boolean DialogPurchase) {
        try {
            this.shpe.putBoolean(this.DialogPurchase, DialogPurchase);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setImage(String Image) {
        try {
            if (shpe != null) {
                shpe.putString(this.Image, Image);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setInstagram(String Instagram) {
        try {
            if (shpe != null) {
                shpe.putString(this.Instagram, Instagram);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setInviteGem(String InviteGem) {
        try {
            this.shpe.putString(this.InviteGem, InviteGem);
            shpe.commit();
        } catch (Exception ignored) { }
    }

    public void setIsImportLeitner(boolean IsImportLightner) {
        try {
            this.shpe.putBoolean(this.IsImportLightner, IsImportLightner);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setIsInvite(int IsInvite) {
        try {
            this.shpe.putInt(this.IsInvite, IsInvite);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setIsIsSyncLightner(boolean IsSyncLightner) {
        try {
            this.shpe.putBoolean(this.IsSyncLightner, IsSyncLightner);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    /**
     * Stored as an int. Reading the same key with a getter of another type throws
     * ClassCastException, so any new accessor for an existing key must keep its type.
     */
    public void setIsLanguage(int Is_language) {
        try {
            this.shpe.putInt(this.Is_language, Is_language);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setIsLogin(int Is_login) {
        try {
            if (shpe != null) {
                shpe.putInt(this.Is_login, Is_login);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setIsRate(int Is_rate) {
        try {
            if (shpe != null) {
                shpe.putInt(this.Is_rate, Is_rate);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setIsTicket(int Is_ticket) {
        try {
            if (shpe != null) {
                shpe.putInt(this.Is_ticket, Is_ticket);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setIsUnitOpen(boolean IsUnitOpen) {
        try {
            this.shpe.putBoolean(this.IsUnitOpen, IsUnitOpen);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setLanguage(String language) {
        try {
            this.shpe.putString(Language, language);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setLanguageFa(int LanguageFa) {
        try {
            this.shpe.putInt(this.LanguageFa, LanguageFa);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setLanguageId(int Language_id) {
        try {
            this.shpe.putInt(this.Language_id, Language_id);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setLeitnerFile(String lightnerFile) {
        try {
            if (shpe != null) {
                shpe.putString(this.lightnerFile, lightnerFile);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setNotice(String Notice) {
        try {
            if (shpe != null) {
                shpe.putString(this.Notice, Notice);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setPurchaseDay(String Purchase_day) {
        try {
            if (shpe != null) {
                shpe.putString(this.Purchase_day, Purchase_day);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setSpotLightUnit(boolean SpotLightUnit) {
        try {
            shpe.putBoolean(this.SpotLightUnit, SpotLightUnit);
            shpe.commit();
        }catch (Exception ignored) {}
    }

    public void setStorage(String Storage) {
        try {
            if (shpe != null) {
                shpe.putString(this.STORAGE, Storage);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setTelegram(String Telegram) {
        try {
            if (shpe != null) {
                shpe.putString(this.Telegram, Telegram);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setUrlApple(String Url_apple) {
        try {
            if (shpe != null) {
                shpe.putString(this.Url_apple, Url_apple);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setUrlBazaar(String Url_bazaar) {
        try {
            if (shpe != null) {
                shpe.putString(this.Url_bazaar, Url_bazaar);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setUrlGoogle(String Url_google) {
        try {
            if (shpe != null) {
                shpe.putString(this.Url_google, Url_google);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Here the null check sits outside the try, which leaves the behaviour unchanged.
     */
    public void setUrlMyket(String Url_myket) {
        if (shpe != null) {
            try {
                shpe.putString(this.Url_myket, Url_myket);
                shpe.commit();
            } catch (Exception ignored) {}
        }
    }

    public void setUrlSite(String Url_site) {
        try {
            if (shpe != null) {
                shpe.putString(this.Url_site, Url_site);
                shpe.commit();
            }
        } catch (Exception ignored) {}
    }

    public void setUserSeenShowCase(boolean UserSeenShowCase) {
        try {
            this.shpe.putBoolean(this.UserSeenShowCase, UserSeenShowCase);
            shpe.commit();
        } catch (Exception ignored) {}
    }

    public void setUserTypeLogin(String User_type_login) {
        try {
            if (shpe != null) {
                shpe.putString(this.User_type_login, User_type_login);
                shpe.commit();
            }
        }catch (Exception ignored) { }
    }

    /**
     * Defaults to "0" rather than an empty string when no code has been saved.
     */
    public String getCode() {
        return shp.getString(Code, "0");
    }

    public boolean getDialogPurchase() {
        return shp.getBoolean(DialogPurchase, false);
    }

    public String getImage() {
        return shp.getString(Image, "");
    }

    public String getInstagram() {
        return shp.getString(Instagram, "");
    }

    public String getInviteGem() {
        return shp.getString(InviteGem, "");
    }

    public boolean getIsImportLeitner() {
        return shp.getBoolean(IsImportLightner, false);
    }

    /**
     * The only int setting here that defaults to 1 when it was never set.
     */
    public int getIsInvite() {
        return shp.getInt(IsInvite, 1);
    }

    public int getIsLanguage() {
        return shp.getInt(Is_language, 0);
    }

    public int getIsLogin() {
        return shp.getInt(Is_login, 0);
    }

    public int getIsRate() {
        return shp.getInt(Is_rate, 0);
    }

    public boolean getIsSyncLightner() {
        return shp.getBoolean(IsSyncLightner, false);
    }

    public int getIsTicket() {
        return shp.getInt(Is_ticket, 0);
    }

    public boolean getIsUnitOpen() {
        return shp.getBoolean(IsUnitOpen, false);
    }

    public String getLanguage() {
        return shp.getString(Language, "");
    }

    public int getLanguageFa() {
        return shp.getInt(LanguageFa, 0);
    }

    /**
     * Defaults to -1 when no language id has been saved, so it stays distinct from a stored id of
     * 0.
     */
    public int getLanguageId() {
        return shp.getInt(Language_id, -1);
    }

    public String getLeitnerFile() {
        return shp.getString(lightnerFile, "");
    }

    /**
     * Shares the "0" default with getCode.
     */
    public String getNotice() {
        return shp.getString(Notice, "0");
    }

    public String getPurchaseDay() {
        return shp.getString(Purchase_day, "");
    }

    public boolean getSpotLightUnit() {
        return  shp.getBoolean(SpotLightUnit, false);
    }

    public String getTelegram() {
        return shp.getString(Telegram, "");
    }

    public String getUrlApple() {
        return shp.getString(Url_apple, "");
    }

    public String getUrlBazaar() {
        return shp.getString(Url_bazaar, "");
    }

    public String getUrlGoogle() {
        return shp.getString(Url_google, "");
    }

    public String getUrlMyket() {
        return shp.getString(Url_myket, "");
    }

    public String getUrlSite() {
        return shp.getString(Url_site, "");
    }

    /**
     * Stays false until setUserSeenShowCase(true) has been committed.
     */
    public boolean getUserSeenShowCase() {
        return shp.getBoolean(UserSeenShowCase, false);
    }

    public String getUserTypeLogin() {
        return shp.getString(User_type_login, "");
    }

}
