/*
 * Dagger module that declares a FragmentScope subcomponent able to inject a WebViewFragment. The
 * abstract class with a private constructor is never instantiated; it only names the subcomponent
 * and its builder, which AndroidInjector uses to create fragment injectors.
 */
package com.brilabex.navi.webview.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.webview.WebViewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = WebViewActivityModule_WebViewFragmentInjector$app_borRelease.WebViewFragmentSubcomponent.class)
public abstract class WebViewActivityModule_WebViewFragmentInjector$app_borRelease {
  private WebViewActivityModule_WebViewFragmentInjector$app_borRelease() {
  }

  @FragmentScope
  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
    }
  }
}
