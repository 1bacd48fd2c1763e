package com.solvotor.shortvideo.module.mine;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obraren.tool.web.WebPageActivity;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import java.lang.reflect.Proxy;
import org.robolectric.Robolectric;

/** What the mine-tab tests share: the SDK's pages, a tab host, taps. */
public final class MineTestSupport {
    public static final String AGREEMENT_URL = "http://localhost/agreement.html";
    public static final String POLICY_URL = "http://localhost/policy.html";

    private MineTestSupport() {}

    /**
     * The SDK's module service as far as its pages go: the agreement and policy addresses, in place
     * of the one the start registered (each test's start registers that again).
     */
    public static void registerSdkPages() {
        ModuleService.register(IModuleSceneAdService.class, (IModuleSceneAdService) Proxy.newProxyInstance(
                IModuleSceneAdService.class.getClassLoader(), new Class<?>[] {IModuleSceneAdService.class},
                (proxy, method, args) -> method.getName().equals("getAgreementPageUrl") ? AGREEMENT_URL
                        : method.getName().equals("getPolicyPageUrl") ? POLICY_URL : null));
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
