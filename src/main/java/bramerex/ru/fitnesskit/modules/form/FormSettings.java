package bramerex.ru.fitnesskit.modules.form;

/**
 * Texts and formats of the input forms (login, personal data, personal training request); the
 * first three can be replaced from the remote config.
 */
public class FormSettings {

    /**
     * These fields are mutable statics, not constants, so they can be replaced at runtime.
     */
    public static String COUNTRY_CODE = "+7";
    public static String TITLE = "Персональная тренировка";
    /**
     * The mask repeats the country code as literal text, so changing COUNTRY_CODE does not change
     * it.
     */
    public static String PHONE_FORMAT = "+7 ([___]) [___]-[__]-[__]";

    /**
     * Input mask for dates typed as dd.MM.yyyy.
     */
    public static String DATE_MASK_FORMAT = "[00]{.}[00]{.}[0000]";

    /**
     * Each agreement is shown as its first part followed by the second part as a coloured link.
     */
    public static String USER_AGREEMENT_FIRST_PART = "Я согласен с";
    /**
     * The second part follows the first directly, so each pair must read as one sentence.
     */
    public static String USER_AGREEMENT_SECOND_PART = "условиями обработки персональных данных";
    public static String ADS_AGREEMENT_FIRST_PART = "Я согласен получать";
    public static String ADS_AGREEMENT_SECOND_PART = "рекламные рассылки";
}
