package com.solvotor.shortvideo.module.mine;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obraren.tool.web.WebPageActivity;
import com.solvotor.shortvideo.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import java.lang.reflect.Proxy;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the mine-tab tests share: a fresh settings store, a tab host, taps. */
public final class MineTestSupport {
    public static final String AGREEMENT_URL = "http://localhost/agreement.html";
    public static final String POLICY_URL = "http://localhost/policy.html";

    private MineTestSupport() {}

    public static void freshStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** The SDK's module service as far as its pages go: the agreement and policy addresses. */
    /** Around each test: a fresh store, and the SDK's pages registered, then unregistered. */
    public static ExternalResource freshStoreAndSdkPages() {
        return new ExternalResource() {
            @Override
            protected void before() {
                freshStore();
                registerSdkPages();
            }

            @Override
            protected void after() {
                ModuleService.register(IModuleSceneAdService.class, null);
            }
        };
    }

    private static void registerSdkPages() {
        ModuleService.register(IModuleSceneAdService.class, (IModuleSceneAdService) Proxy.newProxyInstance(
                IModuleSceneAdService.class.getClassLoader(), new Class<?>[] {IModuleSceneAdService.class},
                (proxy, method, args) -> method.getName().equals("getAgreementPageUrl") ? AGREEMENT_URL
                        : method.getName().equals("getPolicyPageUrl") ? POLICY_URL : null));
    }

    /** The arguments MainActivity gives a tab fragment (MainActivity.kt:319-321). */
    public static Bundle tabArguments(int id, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), id);
        bundle.putString(StringDecoder.decode(""), url);
        bundle.putString(StringDecoder.decode(""), title);
        return bundle;
    }

    public static FragmentActivity show(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return host;
    }

    /** Taps the view and returns the activity that the tap started, or null. */
    public static Intent tap(Activity host, int id) {
        host.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The address of the web page a started intent opens. */
    public static String webPage(Intent intent) {
        return intent.getComponent().getClassName().equals(WebPageActivity.class.getName())
                ? intent.getStringExtra(WebPageActivity.EXTRA_URL) : "not a web page: " + intent.getComponent();
    }
}
