/*
 * What the category screen offers its presenter: showing rows, reading the seller and appointment
 * ids, and keeping a category, a buffer of rows and a search list between calls. The two category
 * getters may return null.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view;

import androidx.annotation.Nullable;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData;

public interface CategoriesView extends BaseView {

    void showData(List<Object> data);

    String getSellerId();

    String getAppointmentId();

    void saveSearchList(List<Object> from);

    void saveCategoryForSearch(CategoryData category);

    @Nullable
    CategoryData getCategoryForSearch();

    @Nullable
    CategoryData getCategory();

    void setCategory(CategoryData data);

    void setBufferData(List<Object> list);

    void setInitCategoryData(CategoryData category);

    void clearSearch();
}
