/*
 * Keeps one shared AccountData in memory and mirrors it as Gson JSON under a single
 * SharedPreferences key. initUserProfileFromCache fills memory from that JSON,
 * updateUserProfileAndSaveToCache replaces and writes it, and clear removes both. The list and
 * manager getters never return null: when data or a part of it is missing, they return a fresh
 * empty object. Each listener kind holds one listener, so a second setter call replaces the first.
 */
package bramerex.ru.fitnesskit.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData;
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit;
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership;
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager;
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Service;

/**
 * The signed-in client's account data (deposits, memberships, personal manager...), kept in
 * memory and cached in SharedPreferences so it is available offline. Blocks listen for changes.
 */
public class UserProfile {

    private static final String PREFERENCES_NAME = "user_profile";
    private static final String ACCOUNT_DATA_KEY = "account_data";

    public static final UserProfile instance = new UserProfile();

    public static UserProfile getInstance() {
        return instance;
    }

    private final Gson gson = new Gson();
    private AccountData accountData;

    /**
     * One listener per kind; setting null removes it, since every call checks for null.
     */
    private UserProfileChangedListener dataListener;
    private PersonalManagerListener personalManagerListener;
    private MembershipsListener membershipsListener;

    /**
     * Null until data arrives from the backend or the cache.
     */
    public AccountData getAccountData() {
        return accountData;
    }

    /**
     * True before any data is loaded or cached, after clear, and after an update with null.
     */
    public boolean isEmpty() {
        return accountData == null;
    }

    public List<Deposit> getDeposits() {
        // Falls back to a new empty list both when no data is loaded and when the data has no
        // deposits; that list is not stored, so adding to it changes nothing.
        List<Deposit> deposits = accountData == null ? null : accountData.getDeposits();
        return deposits == null ? new ArrayList<>() : deposits;
    }

    public List<Membership> getMemberships() {
        List<Membership> memberships = accountData == null ? null : accountData.getMemberships();
        return memberships == null ? new ArrayList<>() : memberships;
    }

    public List<Service> getServices() {
        List<Service> services = accountData == null ? null : accountData.getServices();
        return services == null ? new ArrayList<>() : services;
    }

    /**
     * An empty manager (blank crm_id) when the client has none.
     */
    public PersonalManager getPersonalManager() {
        PersonalManager manager = accountData == null ? null : accountData.getPersonal_manager();
        return manager == null ? new PersonalManager() : manager;
    }

    /**
     * Replaces the data, caches it and tells the listeners: the data listener always, the others
     * only when their part changed.
     */
    public void updateUserProfileAndSaveToCache(AccountData newData) {
        // Old values are read before the swap so the checks below can compare them. For example,
        // going from no data to data without memberships gives two empty lists, which are equal,
        // so the memberships listener stays silent.
        List<Membership> oldMemberships = getMemberships();
        PersonalManager oldManager = getPersonalManager();
        accountData = newData;
        // apply writes the preferences in the background, but memory is already updated, so
        // readers see the new data at once.
        preferences().edit().putString(ACCOUNT_DATA_KEY, gson.toJson(newData)).apply();

        // Fires on every update, even when nothing changed.
        if (dataListener != null) dataListener.onDataChanged();
        if (personalManagerListener != null && !Objects.equals(oldManager, getPersonalManager())) {
            personalManagerListener.onPersonalManagerChanged();
        }
        if (membershipsListener != null && !Objects.equals(oldMemberships, getMemberships())) {
            membershipsListener.onMembershipsChangeListener();
        }
    }

    /**
     * Loads the cached data; stays empty when nothing was cached.
     */
    public void initUserProfileFromCache() {
        // A null default tells a missing key apart from stored text. Gson then rebuilds
        // AccountData from the JSON that updateUserProfileAndSaveToCache wrote; no listener is
        // told.
        String json = preferences().getString(ACCOUNT_DATA_KEY, null);
        if (json != null) accountData = gson.fromJson(json, AccountData.class);
    }

    /**
     * Forgets the data and its cache, e.g. on logout.
     */
    public void clear() {
        // Listeners stay registered and are not notified; after this the getters return empty
        // fallbacks.
        accountData = null;
        preferences().edit().remove(ACCOUNT_DATA_KEY).apply();
    }

    public void setDataListener(UserProfileChangedListener listener) {
        dataListener = listener;
    }

    public void setPersonalManagerListener(PersonalManagerListener listener) {
        personalManagerListener = listener;
    }

    public void setMembershipsChangedListener(MembershipsListener listener) {
        membershipsListener = listener;
    }

    /**
     * Looked up on every call through FitnessKitApp.appContext, which must be set before any
     * method that reads or writes the cache.
     */
    private SharedPreferences preferences() {
        return FitnessKitApp.appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public interface UserProfileChangedListener {
        void onDataChanged();
    }

    public interface PersonalManagerListener {
        void onPersonalManagerChanged();
    }

    public interface MembershipsListener {
        void onMembershipsChangeListener();
    }
}
