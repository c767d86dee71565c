/*
 * Holds ARGB colors for chat bubbles, message text and timestamps, split into outgoing and
 * incoming. The fields are mutable statics, so any change applies app-wide.
 */
package bramerex.ru.fitnesskit.modules.chat;

public class ChatSettings {

    public static int OUTGOING_MESSAGES_BUBBLE_COLOR     = 0xFFFFB300;
    public static int INCOMING_MESSAGES_BUBBLE_COLOR     = 0xFFEEECEC;
    public static int OUTGOING_MESSAGE_TEXT_COLOR        = 0xFFFFFFFF;
    public static int INCOMING_MESSAGE_TEXT_COLOR        = 0xFF000000;
    public static int INCOMING_TIME_COLOR                = 0xFF000000;
    public static int OUTGOING_TIME_COLOR                = 0xFFFFFFFF;
}
