/*
 * Renders one on/off row of the debug tools screen. The constructor inflates the layout and puts a
 * click listener on the switch area. bindItem must run before any click, because the listener
 * reads debugItem to ask its ISettingSwitch whether the row can be clicked. bindItem sets the
 * title and the starting state from the item's setting. Each allowed click flips switchOn, swaps
 * the open/closed icon and passes the new value to onChangeValue.
 */
package com.xm.ark.debugtools.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.solvotor.shortvideo.StringDecoder;

public class SwitchItemView extends LinearLayout {
    Context context;
    private TextView titleView;
    ImageView switchButton;
    private LinearLayout switchLayout;

    /**
     * Current on/off state shown by the icon. bindItem sets it from defaultValue, and each allowed
     * click flips it.
     */
    boolean switchOn;
    DebugModelItemSwitchFac.DebugModelItemSwitch debugItem;
    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        inflate(getContext(), R.layout.view_switch_item, this);
        switchLayout = (LinearLayout)findViewById(R.id.ll_switch);
        titleView = (TextView) findViewById(R.id.tv_item_title);
        switchButton = (ImageView) findViewById(R.id.iv_item_button);
        switchLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // If the setting refuses clicks, the user gets only a toast and the click is
                // tracked; switchOn and the icon stay unchanged.
                if (!((DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch)debugItem.getIDebugModelItemSetting()).canClick()) {
                    Toast.makeText(context,StringDecoder.decode(""),Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return;
                }
                // The state is flipped and the icon redrawn before the setting is told, so
                // onChangeValue receives the new value: a switch that was off passes true.
                switchOn =  !switchOn;
                switchButton.setImageDrawable(switchOn? context.getResources().getDrawable(R.drawable.icon_switch_open): context.getResources().getDrawable(R.drawable.icon_switch_close));
                if(debugItem != null) {
                    ((DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch)debugItem.getIDebugModelItemSetting()).onChangeValue(getContext(),switchOn);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });
    }

    public void bindItem(DebugModelItemSwitchFac.DebugModelItemSwitch item) {
        this.debugItem = item;
        titleView.setText(item.getIDebugModelItemSetting().showTitle());
        // Rebinding resets the row to the new setting's default and discards any state toggled on
        // the previous item.
        switchOn = item.getIDebugModelItemSetting().defaultValue();
        switchButton.setImageDrawable(switchOn? context.getResources().getDrawable(R.drawable.icon_switch_open) : context.getResources().getDrawable(R.drawable.icon_switch_close));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
