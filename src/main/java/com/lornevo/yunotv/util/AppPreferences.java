/*
 * Gives typed access to user settings stored in SharedPreferences. Each getter and setter goes
 * through a delegate for one setting (Boolean, String or Long) and passes the matching KProperty
 * from the properties array. The delegate uses that property's name as the SharedPreferences key.
 * Each delegate opens the "user_defaults" file lazily on first use, through a PrefsInitializer
 * that reads this object's Context. Writes use apply(), which updates memory at once and writes to
 * disk in the background. Keys that were never written read back as false, "" or 0.
 */
package com.lornevo.yunotv.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AppPreferences {
    private final Context context;
    /**
     * KProperty handles for the ten settings, in a fixed order that the accessors index by hand: 0
     * isUserLogged, 1 username, 2 password, 3 hasFirstSignIn, 4 subsStatus, 5 subsExpireAt, 6
     * subsCreatedAt, 7 serverURL, 8 parentalPassword, 9 lockedCategories. Each entry's name
     * becomes its stored key, for example "isUserLogged". Reordering or renaming an entry changes
     * which key an accessor reads or writes.
     */
    static final KProperty[] properties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "isUserLogged", "isUserLogged()Z")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "username", "getUsername()Ljava/lang/String;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "password", "getPassword()Ljava/lang/String;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "hasFirstSignIn", "getHasFirstSignIn()Z")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "subsStatus", "getSubsStatus()Ljava/lang/String;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "subsExpireAt", "getSubsExpireAt()J")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "subsCreatedAt", "getSubsCreatedAt()J")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "serverURL", "getServerURL()Ljava/lang/String;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "parentalPassword", "getParentalPassword()Ljava/lang/String;")), (KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPreferences.class), "lockedCategories", "getLockedCategories()Ljava/lang/String;"))};
    private final BooleanPreference userLoggedPref;
    private final StringPreference usernamePref;
    private final StringPreference passwordPref;
    private final BooleanPreference hasFirstSignInPref;
    private final StringPreference subsStatusPref;
    private final LongPreference subsExpireAtPref;
    private final LongPreference subsCreatedAtPref;
    private final StringPreference serverUrlPref;
    private final StringPreference parentalPasswordPref;
    private final StringPreference lockedCategoriesPref;

    public final Context getContext() {
        return this.context;
    }

    public final void setSubsCreatedAt(long value) {
        // Index 6 is subsCreatedAt. Any other index here would write silently under another
        // setting's key.
        this.subsCreatedAtPref.setValue(this, properties[6], value);
    }

    public final void setLockedCategories(String value) {
        this.lockedCategoriesPref.setValue(this, properties[9], value);
    }

    public final void setHasFirstSignIn(boolean value) {
        this.hasFirstSignInPref.setValue(this, properties[3], value);
    }

    public final void setSubsExpireAt(long value) {
        this.subsExpireAtPref.setValue(this, properties[5], value);
    }

    public final void setParentalPassword(String value) {
        this.parentalPasswordPref.setValue(this, properties[8], value);
    }

    public final void setUserLogged(boolean value) {
        this.userLoggedPref.setValue(this, properties[0], value);
    }

    public final boolean getHasFirstSignIn() {
        return this.hasFirstSignInPref.getValue(this, properties[3]);
    }

    public final String getLockedCategories() {
        return this.lockedCategoriesPref.getValue(this, properties[9]);
    }

    public final void setPassword(String value) {
        this.passwordPref.setValue(this, properties[2], value);
    }

    public final String getParentalPassword() {
        return this.parentalPasswordPref.getValue(this, properties[8]);
    }

    public final void setServerURL(String value) {
        this.serverUrlPref.setValue(this, properties[7], value);
    }

    public final String getPassword() {
        return this.passwordPref.getValue(this, properties[2]);
    }

    public final void setSubsStatus(String value) {
        this.subsStatusPref.setValue(this, properties[4], value);
    }

    /**
     * Reads the serverURL entry at index 7, the same key that setServerURL writes. It returns ""
     * if that key was never set.
     */
    public final String getBaseUrl() {
        return this.serverUrlPref.getValue(this, properties[7]);
    }

    public final void setUsername(String value) {
        this.usernamePref.setValue(this, properties[1], value);
    }

    /**
     * Returns 0 until setSubsExpireAt has stored a value.
     */
    public final long getSubsExpireAt() {
        return this.subsExpireAtPref.getValue(this, properties[5]);
    }

    public final String getSubsStatus() {
        return this.subsStatusPref.getValue(this, properties[4]);
    }

    public final String getUsername() {
        return this.usernamePref.getValue(this, properties[1]);
    }

    /**
     * Returns false until setUserLogged(true) has been called.
     */
    public final boolean isUserLogged() {
        return this.userLoggedPref.getValue(this, properties[0]);
    }

    /**
     * Builds one delegate per setting, and each keeps its own lazy SharedPreferences handle. All
     * of them open the same "user_defaults" file, because every subclass constructor passes mask
     * 2.
     */
    public AppPreferences(Context context) {
        this.context = context;
        this.userLoggedPref = new BooleanPreference("is_user_logged");
        this.usernamePref = new StringPreference("username");
        this.passwordPref = new StringPreference("password");
        this.hasFirstSignInPref = new BooleanPreference("has_first_signIn");
        this.subsStatusPref = new StringPreference("subs_status");
        this.subsExpireAtPref = new LongPreference("subs_expire_at");
        this.subsCreatedAtPref = new LongPreference("subs_created_at");
        this.serverUrlPref = new StringPreference("server_url");
        this.parentalPasswordPref = new StringPreference("parental_password");
        this.lockedCategoriesPref = new StringPreference("locked_categories");
    }

    private final class BooleanPreference extends PreferenceDelegate<Boolean> {

        public Boolean getValue(AppPreferences thisRef, KProperty<?> property) {
            // An absent key reads as false.
            return this.getPrefs().getBoolean(property.getName(), false);
        }

        /**
         * The public setters pass primitives, so value is never null here and the unboxing cannot
         * throw.
         */
        public void setValue(AppPreferences thisRef, KProperty<?> property, Boolean value) {
            this.getPrefs().edit().putBoolean(property.getName(), value).apply();
        }

        public BooleanPreference(String name) {
            super(name, (String)null, 2, (DefaultConstructorMarker)null);
        }
    }

    private final class StringPreference extends PreferenceDelegate<String> {

        public String getValue(AppPreferences thisRef, KProperty<?> property) {
            String stored = this.getPrefs().getString(property.getName(), "");
            // Guards against a null from getString, so callers always get a non-null string and ""
            // stands for unset.
            if(stored == null) {
                stored = "";
            }

            return stored;
        }

        public void setValue(AppPreferences thisRef, KProperty<?> property, String value) {
            // Under SharedPreferences rules, passing null removes the key, so the next read
            // returns "".
            this.getPrefs().edit().putString(property.getName(), value).apply();
        }

        public StringPreference(String name) {
            super(name, (String)null, 2, (DefaultConstructorMarker)null);
        }
    }

    private final class LongPreference extends PreferenceDelegate<Long> {

        public Long getValue(AppPreferences thisRef, KProperty<?> property) {
            // An unset key reads as 0L.
            return this.getPrefs().getLong(property.getName(), 0L);
        }

        public void setValue(AppPreferences thisRef, KProperty<?> property, Long value) {
            this.getPrefs().edit().putLong(property.getName(), value).apply();
        }

        public LongPreference(String name) {
            super(name, (String)null, 2, (DefaultConstructorMarker)null);
        }
    }

    /**
     * The base delegate holds a setting name, the SharedPreferences file name and a lazily created
     * SharedPreferences. Because it is an inner class, each delegate holds the enclosing
     * AppPreferences, and PrefsInitializer takes the Context from there.
     */
    abstract class PreferenceDelegate<T>
            implements ReadWriteProperty<AppPreferences, T> {
        static final KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferenceDelegate.class), "prefs", "getPrefs()Landroid/content/SharedPreferences;"))};
        private final String name;
        private final String prefName;
        private final Lazy<SharedPreferences> prefs;
        // enclosing preferences, read by PrefsInitializer
        final AppPreferences appPreferences;

        public final String getPrefName() {
            return this.prefName;
        }

        /**
         * The first call runs PrefsInitializer to open the file, and later calls reuse that
         * instance. Kotlin's lazy defaults to synchronized mode, so concurrent first calls still
         * open the file only once.
         */
        protected final SharedPreferences getPrefs() {
            Lazy<SharedPreferences> lazyPrefs = this.prefs;
            KProperty property = properties[0];
            return lazyPrefs.getValue();
        }

        public PreferenceDelegate(String name, String prefName) {
            this.appPreferences = AppPreferences.this;
            this.name = name;
            this.prefName = prefName;
            // Deferring the lookup means that constructing AppPreferences calls
            // getSharedPreferences for no setting. The file is opened on the first get or set.
            this.prefs = LazyKt.lazy(new PrefsInitializer(this));
        }

        // prefName falls back to "user_defaults" when bit 2 of the mask is set
        public PreferenceDelegate(String name, String prefName, int mask, DefaultConstructorMarker marker) {
            // Every subclass here passes mask 2, so (2 & 2) != 0 and prefName becomes
            // "user_defaults" despite the null argument. Mask 0 would keep the given prefName.
            this(name, (mask & 2) != 0 ? "user_defaults" : prefName);
        }
    }
}
