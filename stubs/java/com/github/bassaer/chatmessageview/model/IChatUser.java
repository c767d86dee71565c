// Small replacement for com.github.bassaer:chatmessageview (not served by the registry), written from
// the app's ChatUser: the author of a chat message.
package com.github.bassaer.chatmessageview.model;

import android.graphics.Bitmap;

public interface IChatUser {
    String getId();

    String getName();

    Bitmap getIcon();

    void setIcon(Bitmap bmp);
}
