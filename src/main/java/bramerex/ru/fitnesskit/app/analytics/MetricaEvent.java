/*
 * Names the analytics events as Russian text labels, grouped by feature: lesson booking,
 * promotions, chat, sharing, deposit payment and screen opening.
 */
package bramerex.ru.fitnesskit.app.analytics;

public class MetricaEvent {
    //Тренировки
    public static String USER_APPLIED_ON_PERSONAL_LESSON = "Запись на персональную тренировку";
    public static String USER_APPLIED_ON_GROUP_LESSON = "Запись на групповую тренировку";


    //Акции
    public static String OPEN_PROMOTION_DESCRIPTION = "Открыто описание акции";

    //Чаты
    public static String SEND_CHAT_MESSAGE = "Отправлено сообщение в чате";


    public static String SHARE_IN_SOCIALS = "Поделиться в соц сетях";
    public static String SHARE_NOTIFICATION = "Поделиться уведомлением";
    /**
     * Ends with a space, as does OPEN_SCREEN below, so text appended straight after it stays a
     * separate word.
     */
    public static String DEPOSIT_PAYMENT_SUCCESS =
            "Совершена оплата через лицевой счет ";
    public static String OPEN_SCREEN = "Открыт экран ";

}
