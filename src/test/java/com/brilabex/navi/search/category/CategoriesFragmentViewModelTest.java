package com.brilabex.navi.search.category;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.brilabex.navi.databinding.ItemCategoryAppBinding;
import com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel;
import com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentViewModelTest {

    @Test
    public void tappingARowOpensItsPoiGroupOrTheAdvertisedApp() {
        CategoriesFragmentViewModel viewModel = new CategoriesFragmentViewModel();
        TestObserver<Integer> groups = viewModel.showCategory().test();
        TestObserver<String> apps = viewModel.openApp().test();
        assertEquals(16, viewModel.getItems().size());

        ((PoiGroupItemViewModel) viewModel.getItems().get(2)).onPoiGroupClicked();
        ((AppCategoryItemViewModel) viewModel.getItems().get(0)).onItemClicked();

        groups.assertValues(5);
        apps.assertValues("com.tripomatic");
    }

    @Test
    public void anAppRowBoundBeforeItsModelIsSetShowsNoText() {
        ItemCategoryAppBinding row = ItemCategoryAppBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        row.executePendingBindings();

        assertEquals("", row.appName.getText().toString());
        assertEquals("", row.appSubtitle.getText().toString());
    }
}
