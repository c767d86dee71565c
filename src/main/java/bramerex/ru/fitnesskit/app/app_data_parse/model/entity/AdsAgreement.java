package bramerex.ru.fitnesskit.app.app_data_parse.model.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's consent to advertising: its text pieces and whether the box starts checked. A missing
 * key keeps the default (no text, unchecked).
 */
@Keep
public class AdsAgreement {

    /**
     * An explicit JSON null still sets this to null; only an absent key keeps the empty list.
     */
    @SerializedName("text")
    private List<UserAgreementInfo> text = new ArrayList<>();

    /**
     * A JSON null is skipped for a primitive, so false stays.
     */
    @SerializedName("default_status")
    private boolean defaultStatus = false;

    public List<UserAgreementInfo> getText() {
        return text;
    }

    public boolean getDefaultStatus() {
        return defaultStatus;
    }
}
