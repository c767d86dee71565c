// Small replacement for com.github.bassaer.chatmessageview.util.ITimeFormatter (library not served by
// the registry): turns a message's send time into the text shown for it.
package com.github.bassaer.chatmessageview.util;

import java.util.Calendar;

public interface ITimeFormatter {
    String getFormattedTimeText(Calendar createdAt);
}
