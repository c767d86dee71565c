/*
 * Builds and caches the Retrofit instances that turn the app's backend API interfaces into
 * callable clients. Every public getter asks buildRetrofit or buildAdminRetrofit for a shared
 * instance. That instance is created lazily on first use by buildNewRetrofit or
 * buildNewAdminRetrofit and kept in a static field; clearRetrofit resets only the main one. Both
 * builders put together the same Gson setup, an OkHttp client whose logging, cookie and Chucker
 * interceptors share one CookieManager, and the FKRxJava2CallAdapterFactory call adapter. Two
 * private builders make uncached clients for fixed external base URLs without the cookie or
 * user-info interceptors.
 */
package bramerex.ru.fitnesskit.network;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import bramerex.ru.fitnesskit.BuildConfig;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.analytics.model.backend.AnalyticsApiService;
import bramerex.ru.fitnesskit.app.app_data_parse.model.backend.ApplicationSettingsApiService;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.model.backend.MenuApiService;
import bramerex.ru.fitnesskit.app.polls.model.backend.PollsApiService;
import bramerex.ru.fitnesskit.app.splash.model.backend.SplashActivityApi;
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.backend.BusyTimesApi;
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.model.backend.ClientPurchasedTrainerServiceApi;
import bramerex.ru.fitnesskit.blocks.friends_block.model.backend.FriendsBlockApiService;
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.backend.BannersApiService;
import bramerex.ru.fitnesskit.blocks.more_clubs_block.model.backend.MoreClubsBlockApi;
import bramerex.ru.fitnesskit.blocks.more_ecs_block.model.backend.EcsBlockApiService;
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.backend.MoreCollectionItemsApi;
import bramerex.ru.fitnesskit.blocks.more_upper_header.model.backend.MoreUpperHeaderApi;
import bramerex.ru.fitnesskit.blocks.notifications.model.backend.NotificationBlockApiService;
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.backend.NowInClubBlockApi;
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.backend.SelectTrainerServiceForAppointmentApi;
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.model.backend.TrainerServicesForPurchaseApi;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.fcm.FcmWebDataStore;
import bramerex.ru.fitnesskit.modules.analysis.model.backend.AnalysisWebDataStore;
import bramerex.ru.fitnesskit.modules.chat.chat.model.backend.ChatApiService;
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.backend.ChatRoomApiService;
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.backend.ChatRoomIdApiService;
import bramerex.ru.fitnesskit.modules.contacts.model.backend.ContactsApiService;
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend.GoodsApiService2;
import bramerex.ru.fitnesskit.modules.goods.goods.model.backend.GoodsApiService;
import bramerex.ru.fitnesskit.modules.history.trainings.model.backend.HistoryOfTrainingsApiService;
import bramerex.ru.fitnesskit.modules.history.visits.model.backend.HistoryOfVisitsApiService;
import bramerex.ru.fitnesskit.modules.messages.model.backend.NotificationsApiService;
import bramerex.ru.fitnesskit.modules.news_new.model.backend.NewsApiService;
import bramerex.ru.fitnesskit.modules.notebook_progress.model.backend.NotebookProgressApiService;
import bramerex.ru.fitnesskit.modules.online_materials.model.backend.OnlineMaterialService;
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.backend.OnlineRentaServiceApi;
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.backend.ResultApi;
import bramerex.ru.fitnesskit.modules.payment.payment.model.backend.PaymentApiService;
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.backend.PaymentAvailableService;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.backend.PrePaymentApiService;
import bramerex.ru.fitnesskit.modules.personal_training.model.backend.PersonalTrainingApiService;
import bramerex.ru.fitnesskit.modules.profile.account.model.backend.AccountApiService;
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.backend.EditProfileStatusService;
import bramerex.ru.fitnesskit.modules.profile.account_settings.model.backend.AccountSettingsApiService;
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.backend.ClubCardsApiService;
import bramerex.ru.fitnesskit.modules.profile.debts.model.backend.DebtsApiService;
import bramerex.ru.fitnesskit.modules.profile.deposit.model.backend.DepositApiService;
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.backend.FreezeApiService;
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.backend.FreezeApiService3;
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.backend.UserDataApiService;
import bramerex.ru.fitnesskit.modules.profile.login.model.backend.SmsLoginApiService;
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.backend.MembershipDetailApiService;
import bramerex.ru.fitnesskit.modules.profile.my_family.model.backend.MyFamilyApiService;
import bramerex.ru.fitnesskit.modules.profile.oauth.model.backend.OAuthLoginApiService;
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.backend.ServiceCoachesApi;
import bramerex.ru.fitnesskit.modules.promotions.model.backend.PromotionsWebDataStore;
import bramerex.ru.fitnesskit.modules.qr_code.model.backend.QRCodeDataApiService;
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.backend.LessonDescriptionApiService;
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.backend.TimeTableApiService;
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.backend.ScheduledLessonsApiService;
import bramerex.ru.fitnesskit.modules.search_client.model.backend.SearchClientApiService;
import bramerex.ru.fitnesskit.modules.team.coach.model.backend.CoachApiService;
import bramerex.ru.fitnesskit.modules.team.coach_services.backend.CoachServicesApiService;
import bramerex.ru.fitnesskit.modules.team.team.model.backend.TeamApiService;
import bramerex.ru.fitnesskit.modules.trainer_services.model.backend.TrainerServicesApiService;
import bramerex.ru.fitnesskit.modules.verification_passport.model.backend.VerificationApiService;
import bramerex.ru.fitnesskit.network.calladapter.FKRxJava2CallAdapterFactory;
import bramerex.ru.fitnesskit.network.interceptors.AddCookiesInterceptor;
import bramerex.ru.fitnesskit.network.interceptors.AddFitnessKitUserInfoInterceptor;
import bramerex.ru.fitnesskit.network.interceptors.CookieManager;
import bramerex.ru.fitnesskit.network.interceptors.SaveCookieInterceptor;
import bramerex.ru.fitnesskit.network.interceptors.UnauthorizedInterceptor;
import bramerex.ru.fitnesskit.network.jsonconverter.JsonConverterFactory;
import bramerex.ru.fitnesskit.network.typeadapters.DateJsonDeserializer;
import bramerex.ru.fitnesskit.screens.account_settings_screen.model.backend.AccountSettingsApi;
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.backend.ApplyForPersonalLessonScreenApi;
import bramerex.ru.fitnesskit.screens.client_community_screen.model.backend.ClientDescriptionScreenApi;
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.backend.ClientsListScreenApi;
import bramerex.ru.fitnesskit.screens.new_more.logic.model.backend.NewMoreScreenApi;
import bramerex.ru.fitnesskit.user.UserManager;
import bramerex.ru.fitnesskit.util.db.RealmString;
import bramerex.ru.fitnesskit.util.db.StringRealmListConverter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unused")
public class ServiceFactory {

    /**
     * Cached main Retrofit. It stays null until buildRetrofit or buildNewRetrofit first runs.
     * clearRetrofit sets it back to null, so the next getter builds a fresh client, CookieManager
     * and set of interceptors.
     */
    static Retrofit retrofit = null;
    /**
     * Cached admin Retrofit, filled by buildAdminRetrofit or buildNewAdminRetrofit. clearRetrofit
     * does not reset it, so once built it stays in use for the life of the process unless
     * buildNewAdminRetrofit is called again.
     */
    static Retrofit adminRetrofit = null;


    /**
     * Each getter below works the same way. buildRetrofit returns the cached instance, building it
     * on the first call, and Retrofit.create returns a proxy implementing the interface. The
     * proxy's methods send requests relative to Settings.BACKEND_URL through the shared OkHttp
     * client. A new proxy is made on every call, but all of them share one Retrofit and one
     * client.
     */
    public static MenuApiService getMenuApiServicee() {
        return buildRetrofit().create(MenuApiService.class);
    }

    public static TeamApiService getTeamApiService() {
        return buildRetrofit().create(TeamApiService.class);
    }

    public static NotificationsApiService getNotificationsApiService() {
        return buildRetrofit().create(NotificationsApiService.class);
    }

    public static FcmWebDataStore getFcmWebDataStore() {
        return buildRetrofit().create(FcmWebDataStore.class);
    }

    public static PromotionsWebDataStore getPromotionsWebDataStore() {
        return buildRetrofit().create(PromotionsWebDataStore.class);
    }

    public static AnalysisWebDataStore getAnalysisWebDataStore() {
        return buildRetrofit().create(AnalysisWebDataStore.class);
    }

    public static SmsLoginApiService getSmsLoginApiService() {
        return buildRetrofit().create(SmsLoginApiService.class);
    }

    public static UserDataApiService getUserDataApiService() {
        return buildRetrofit().create(UserDataApiService.class);
    }

    public static ChatApiService getChatApiService() {
        return buildRetrofit().create(ChatApiService.class);
    }

    public static TrainerServicesApiService getTrainerServicesApiService() {
        return buildRetrofit().create(TrainerServicesApiService.class);
    }

    public static GoodsApiService getGoodsApiService() {
        return buildRetrofit().create(GoodsApiService.class);
    }

    public static GoodsApiService2 getGoodsApiService2() {
        return buildRetrofit().create(GoodsApiService2.class);
    }

    public static ChatRoomApiService getChatRoomApiService() {
        return buildRetrofit().create(ChatRoomApiService.class);
    }

    public static AccountApiService getAccountApiService() {
        return buildRetrofit().create(AccountApiService.class);
    }

    public static MembershipDetailApiService getMembershipDetailApiService() {
        return buildRetrofit().create(MembershipDetailApiService.class);
    }

    public static FreezeApiService getFreezeApiService() {
        return buildRetrofit().create(FreezeApiService.class);
    }

    public static DepositApiService getDepositApiService() {
        return buildRetrofit().create(DepositApiService.class);
    }

    public static PaymentApiService getPaymentApiService() {
        return buildRetrofit().create(PaymentApiService.class);
    }

    public static PaymentAvailableService getPaymentAvailableService() {
        return buildRetrofit().create(PaymentAvailableService.class);
    }

    public static LessonDescriptionApiService getLessonDescriptionApiService() {
        return buildRetrofit().create(LessonDescriptionApiService.class);
    }

    public static PrePaymentApiService getPrePaymentApiService() {
        return buildRetrofit().create(PrePaymentApiService.class);
    }

    public static PersonalTrainingApiService getPersonalTrainingApiService() {
        return buildRetrofit().create(PersonalTrainingApiService.class);
    }

    public static NewsApiService getNewsApiService() {
        return buildRetrofit().create(NewsApiService.class);
    }

    public static OnlineMaterialService getOnlineMaterialService() {
        return buildRetrofit().create(OnlineMaterialService.class);
    }

    public static OnlineRentaServiceApi getOnlineRentaService() {
        return buildRetrofit().create(OnlineRentaServiceApi.class);
    }

    /**
     * The method name differs from its type: this hands back a ResultApi proxy on the main client,
     * built like every other getter here.
     */
    public static ResultApi getResultRooms() {
        return buildRetrofit().create(ResultApi.class);
    }

    public static ChatRoomIdApiService getChatRoomIdApiService() {
        return buildRetrofit().create(ChatRoomIdApiService.class);
    }

    public static CoachServicesApiService getCoachServicesApiService() {
        return buildRetrofit().create(CoachServicesApiService.class);
    }

    public static ScheduledLessonsApiService getScheduledLessonsApiService() {
        return buildRetrofit().create(ScheduledLessonsApiService.class);
    }

    public static ContactsApiService getContactsApiService() {
        return buildRetrofit().create(ContactsApiService.class);
    }

    public static HistoryOfTrainingsApiService getHistoryOfTrainingsApiService() {
        return buildRetrofit().create(HistoryOfTrainingsApiService.class);
    }

    public static HistoryOfVisitsApiService getHistoryOfVisitsApiService() {
        return buildRetrofit().create(HistoryOfVisitsApiService.class);
    }

    public static AnalyticsApiService getAnalyticsApiService() {
        return buildRetrofit().create(AnalyticsApiService.class);
    }


    public static VerificationApiService getVerificationApiService() {
        return buildRetrofit().create(VerificationApiService.class);
    }

    /**
     * Returns the SearchClientApiService interface, not a type named after the method, and it uses
     * the main client.
     */
    public static SearchClientApiService getClientsApi() {
        return buildRetrofit().create(SearchClientApiService.class);
    }

    public static TimeTableApiService getTimeTableApiService() {
        return buildRetrofit().create(TimeTableApiService.class);
    }

    public static FriendsBlockApiService getFriendsApiService() {
        return buildRetrofit().create(FriendsBlockApiService.class);
    }

    public static DebtsApiService getDebtsApiService() {
        return buildRetrofit().create(DebtsApiService.class);
    }

    /**
     * Returns ApplicationSettingsApiService on the main client; the method name and the interface
     * name differ.
     */
    public static ApplicationSettingsApiService getSettingsVersionApiService() {
        return buildRetrofit().create(ApplicationSettingsApiService.class);
    }

    public static ClubCardsApiService getClubCardsApiService() {
        return buildRetrofit().create(ClubCardsApiService.class);
    }

    public static QRCodeDataApiService getQRCodeApiService() {
        return buildRetrofit().create(QRCodeDataApiService.class);
    }

    public static MyFamilyApiService getMyFamilyApiService() {
        return buildRetrofit().create(MyFamilyApiService.class);
    }

    public static OAuthLoginApiService getOAuthLoginApiService() {
        return buildRetrofit().create(OAuthLoginApiService.class);
    }

    public static CoachApiService getCoachApiService() {
        return buildRetrofit().create(CoachApiService.class);
    }

    public static NotebookProgressApiService getNotebookProgressApiService() {
        return buildRetrofit().create(NotebookProgressApiService.class);
    }

    /**
     * Gives a PollsApiService proxy bound to the main base URL and client.
     * getAdminActivePollService below gives the same interface on the admin client.
     */
    public static PollsApiService getClientActivePollService() {
        return buildRetrofit().create(PollsApiService.class);
    }

    /**
     * The only getter in this class that goes through buildAdminRetrofit. Calls on this proxy go
     * to the admin base URL and through the admin OkHttp client with its extra
     * UnauthorizedInterceptor, even though the interface is the one the client-side poll getter
     * uses.
     */
    public static PollsApiService getAdminActivePollService() {
        return buildAdminRetrofit().create(PollsApiService.class);
    }

    public static AccountSettingsApiService getAccountSettingsApiService() {
        return buildRetrofit().create(AccountSettingsApiService.class);
    }

    public static EditProfileStatusService getEditProfileStatusService() {
        return buildRetrofit().create(EditProfileStatusService.class);
    }

    public static BannersApiService getBannersApiService() {
        return buildRetrofit().create(BannersApiService.class);
    }

    public static EcsBlockApiService getEcsBlockApiService() {
        return buildRetrofit().create(EcsBlockApiService.class);
    }

    public static ServiceCoachesApi getServiceCoachesApiService() {
        return buildRetrofit().create(ServiceCoachesApi.class);
    }

    public static NotificationBlockApiService getNotificationsBlockApiService() {
        return buildRetrofit().create(NotificationBlockApiService.class);
    }

    /**
     * FreezeApiService3 is a different interface from the FreezeApiService returned by
     * getFreezeApiService. Both are served by the same main Retrofit instance.
     */
    public static FreezeApiService3 getFreeze3ApiService() {
        return buildRetrofit().create(FreezeApiService3.class);
    }

    public static BusyTimesApi getBusyTimesApiService() {
        return buildRetrofit().create(BusyTimesApi.class);
    }

    public static ClientPurchasedTrainerServiceApi getClientPurchasedServiceApi() {
        return buildRetrofit().create(ClientPurchasedTrainerServiceApi.class);
    }

    public static MoreClubsBlockApi getMoreClubsApi() {
        return buildRetrofit().create(MoreClubsBlockApi.class);
    }

    public static MoreCollectionItemsApi getMoreCollectionsItemApi() {
        return buildRetrofit().create(MoreCollectionItemsApi.class);
    }

    public static NowInClubBlockApi getMoreNowInCLubBlockApi() {
        return buildRetrofit().create(NowInClubBlockApi.class);
    }

    public static MoreUpperHeaderApi getMoreUpperHeaderApi() {
        return buildRetrofit().create(MoreUpperHeaderApi.class);
    }

    public static SelectTrainerServiceForAppointmentApi getSelectTrainerServiceForAppointmentApi() {
        return buildRetrofit().create(SelectTrainerServiceForAppointmentApi.class);
    }

    public static TrainerServicesForPurchaseApi getTrainerServicesForPurchaseApi() {
        return buildRetrofit().create(TrainerServicesForPurchaseApi.class);
    }

    public static AccountSettingsApi getAccountSettingsApi() {
        return buildRetrofit().create(AccountSettingsApi.class);
    }

    public static ApplyForPersonalLessonScreenApi getApplyForPersonalLessonScreenApi() {
        return buildRetrofit().create(ApplyForPersonalLessonScreenApi.class);
    }

    public static ClientDescriptionScreenApi getClientDescriptionScreenApi() {
        return buildRetrofit().create(ClientDescriptionScreenApi.class);
    }


    public static ClientsListScreenApi getClientsListScreenApi() {
        return buildRetrofit().create(ClientsListScreenApi.class);
    }

    public static NewMoreScreenApi getNewMoreScreenApi() {
        return buildRetrofit().create(NewMoreScreenApi.class);
    }

    /**
     * Like every getter except the admin poll one, this one triggers the build of the main
     * Retrofit if nothing has built it yet. So whichever getter runs first pays the cost of
     * building the client.
     */
    public static SplashActivityApi getSplashActivityApi() {
        return buildRetrofit().create(SplashActivityApi.class);
    }


    /**
     * Builds a new main Retrofit on every call and, through the assignment in its return
     * statement, also stores it in retrofit. Calling it directly therefore replaces the instance
     * every later getter receives. Proxies obtained earlier keep their old Retrofit, OkHttp client
     * and CookieManager.
     */
    public static Retrofit buildNewRetrofit() {
        // Date values are parsed by DateJsonDeserializer, and RealmList<RealmString> values by
        // StringRealmListConverter. The anonymous TypeToken subclass keeps the generic argument at
        // runtime; a plain class literal would erase it to RealmList and the adapter would not
        // match.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateJsonDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
                }.getType(), new StringRealmListConverter())
                .create();


        // This one context is handed to both the CookieManager and the ChuckerInterceptor created
        // below.
        Context context = FitnessKitApp.Companion.getAppContext();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The DB instance is only used to build the user-info interceptor, together with the same
        // gson that the converter factory uses.
        DB db = DB.Companion.getInstance();


        // The interceptor gets this exact gson, so it works with the same registered adapters as
        // response parsing.
        AddFitnessKitUserInfoInterceptor userInfoInterceptor = new AddFitnessKitUserInfoInterceptor(db, gson);

        // The second setLevel call replaces this one, so the final level is BODY in debug
        // builds and NONE otherwise. BODY also logs headers.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // One CookieManager is passed to both AddCookiesInterceptor and SaveCookieInterceptor, so
        // the two interceptors work on the same object. Each rebuild of the client creates a new
        // manager.
        CookieManager cookieManager = new CookieManager(context);

        // The returned UserManager is not kept. Unlike the admin client, this client has no
        // UnauthorizedInterceptor.
        UserManager.Companion.getInstance();
        // Application interceptors run in the order they are added, each one seeing the request as
        // the earlier ones passed it on. Logging runs first, so headers added later by
        // AddCookiesInterceptor do not appear in its output, and Chucker runs after the cookie
        // step. The two network interceptors run for each actual network request, including
        // redirects. Connect and read timeouts are 60 seconds each; the write timeout keeps
        // OkHttp's default.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new AddCookiesInterceptor(cookieManager))
                .addInterceptor(new ChuckerInterceptor(context))
                .addNetworkInterceptor(new SaveCookieInterceptor(cookieManager))
                .addNetworkInterceptor(userInfoInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        // The client is built once per Retrofit, so all proxies from one instance share its
        // connection pool and interceptors.
        OkHttpClient client = clientBuilder.build();

        // The converter uses the customized gson. The base URL comes from Settings.BACKEND_URL,
        // and the assignment caches the result in retrofit as it is returned.
        return retrofit = new Retrofit.Builder()
                .baseUrl(Settings.BACKEND_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Lazy getter with a plain null check. It builds on the first call, returns the same instance
     * afterwards, and rebuilds after clearRetrofit has set the field to null.
     */
    public static Retrofit buildRetrofit() {
        if (retrofit == null) {
            retrofit = buildNewRetrofit();
        }

        return retrofit;
    }


    /**
     * Mirrors buildNewRetrofit with its own Gson, interceptor objects and OkHttp client. The admin
     * client and the main client therefore hold separate CookieManager objects and separate
     * connection pools.
     */
    public static Retrofit buildNewAdminRetrofit() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateJsonDeserializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
                }.getType(), new StringRealmListConverter())
                .create();

        Context context = FitnessKitApp.Companion.getAppContext();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        DB db = DB.Companion.getInstance();
        AddFitnessKitUserInfoInterceptor userInfoInterceptor = new AddFitnessKitUserInfoInterceptor(db, gson);
        // As in the main client, the later setLevel call decides the level: BODY in debug
        // builds, NONE otherwise.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        CookieManager cookieManager = new CookieManager(context);
        // Kept here because it is passed to UnauthorizedInterceptor below.
        UserManager userManager = UserManager.Companion.getInstance();
        // The order matches the main client, except that UnauthorizedInterceptor sits as a network
        // interceptor between the cookie-saving interceptor and the user-info interceptor. The
        // timeouts are listed in the other order but are the same 60 seconds each.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new AddCookiesInterceptor(cookieManager))
                .addInterceptor(new ChuckerInterceptor(context))
                .addNetworkInterceptor(new SaveCookieInterceptor(cookieManager))
                .addNetworkInterceptor(new UnauthorizedInterceptor(userManager))
                .addNetworkInterceptor(userInfoInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);


        OkHttpClient client = clientBuilder.build();


        // The base URL is a fixed literal rather than a Settings value. It ends with a slash,
        // which Retrofit requires of a base URL that has a path so that relative endpoint paths
        // resolve under it. The assignment caches the result in adminRetrofit.
        return adminRetrofit = new Retrofit.Builder()
                .baseUrl("https://trainer.admin-backend.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The same lazy pattern as buildRetrofit, but nothing in this class ever sets adminRetrofit
     * back to null.
     */
    public static Retrofit buildAdminRetrofit() {
        if (adminRetrofit == null) {
            adminRetrofit = buildNewAdminRetrofit();
        }

        return adminRetrofit;
    }



    /**
     * Clears only the main instance. The next getter call rebuilds it with a new OkHttp client and
     * CookieManager, while proxies handed out earlier still use the old ones.
     */
    public static void clearRetrofit() {
        retrofit = null;
    }

    /**
     * Private builder for a fixed external base URL. Its only interceptor logs full bodies
     * whatever the build type, and the default timeouts apply. Responses go through
     * JsonConverterFactory rather than Gson, and nothing is cached, so each call creates a new
     * client.
     */
    private static Retrofit buildVKRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();

        // This instance gets the same call adapter as the backend clients, so its interface
        // methods can use the same return types.
        return new Retrofit.Builder()
                .baseUrl("https://api.vk.com/")
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Same shape as the builder above but with the default GsonConverterFactory. That factory has
     * none of the Date or RealmList adapters registered in the backend builders, so such fields
     * are handled by plain Gson.
     */
    private static Retrofit buildFBRetrofit() {

        // The returned context is not used by this builder.
        FitnessKitApp.Companion.getAppContext();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();

        // A fixed external base URL that ends with a slash. As with the other private builder, the
        // result is returned without being stored in any field.
        return new Retrofit.Builder()
                .baseUrl("https://graph.facebook.com/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
                .build();
    }

}
