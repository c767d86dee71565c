package bramerex.ru.fitnesskit.modules.search_string.model.flow_storage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared between the search-string screen and the screen that opened it: the values to pick from
 * and the value typed or picked (null once the opener has taken it). Java, as its callers use both
 * getValue() and the value property.
 */
public class SearchStringFlowStorage {
    private static final SearchStringFlowStorage INSTANCE = new SearchStringFlowStorage();

    /**
     * Final, so callers change its contents but never replace it, and all share one list.
     */
    private final List<String> values = new ArrayList<>();
    private String value;

    public static SearchStringFlowStorage getInstance() {
        return INSTANCE;
    }

    public List<String> getValues() {
        // The live list, not a copy: changes through it reach every caller.
        return values;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null is allowed; it marks the value as taken.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
