package com.brilabex.navi.search.category;

import static org.junit.Assert.assertEquals;

import com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel;
import com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
