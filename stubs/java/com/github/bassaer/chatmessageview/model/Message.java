// Small replacement for com.github.bassaer.chatmessageview.model.Message (library not served by the
// registry), written from the app's ChatFragment: one chat message, built with Message.Builder, with
// the values a message list shows (text, side, author, time and date texts).
package com.github.bassaer.chatmessageview.model;

import com.github.bassaer.chatmessageview.util.ITimeFormatter;

import java.util.Calendar;

public class Message {
    private IChatUser user;
    private String text;
    private boolean isRight;
    private Calendar sendTime = Calendar.getInstance();
    private boolean isIconVisible = true;
    private boolean isDateCell;
    private ITimeFormatter dateFormatter;
    private ITimeFormatter timeFormatter;

    public IChatUser getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    /** True for a message of the local user, drawn on the right. */
    public boolean isRight() {
        return isRight;
    }

    public Calendar getSendTime() {
        return sendTime;
    }

    public boolean isIconVisible() {
        return isIconVisible;
    }

    /** True when a date separator cell is shown above the message. */
    public boolean isDateCell() {
        return isDateCell;
    }

    public String getTimeText() {
        // No default time formatter here, unlike the library; set one with setSendTimeFormatter
        // first.
        return timeFormatter.getFormattedTimeText(sendTime);
    }

    public String getDateSeparateText() {
        // Likewise no default date formatter; set one with setDateFormatter.
        return dateFormatter.getFormattedTimeText(sendTime);
    }

    public static class Builder {
        private final Message message = new Message();

        public Builder setUser(IChatUser user) {
            message.user = user;
            return this;
        }

        public Builder setText(String text) {
            message.text = text;
            return this;
        }

        public Builder setRight(boolean isRight) {
            message.isRight = isRight;
            return this;
        }

        public Builder setSendTime(Calendar sendTime) {
            message.sendTime = sendTime;
            return this;
        }

        public Builder hideIcon(boolean hide) {
            message.isIconVisible = !hide;
            return this;
        }

        public Builder setDateCell(boolean isDateCell) {
            message.isDateCell = isDateCell;
            return this;
        }

        public Builder setDateFormatter(ITimeFormatter dateFormatter) {
            message.dateFormatter = dateFormatter;
            return this;
        }

        public Builder setSendTimeFormatter(ITimeFormatter timeFormatter) {
            message.timeFormatter = timeFormatter;
            return this;
        }

        public Message build() {
            return message;
        }
    }
}
