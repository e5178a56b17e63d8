/*
 * Covers the message center behind ContactCustomerServiceActivity and the help page under the Mine
 * tab. The first test creates a message by claiming free account 107. It then checks the message
 * row, the copy button against the system clipboard, the support contact fields and an offline
 * refresh of the hosted MessageFragment. The second recreates the activity and counts
 * MessageFragment instances. The third opens help from Mine and compares its text to a string
 * resource.
 */
package com.raldeto.trading.job;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.AppTestBase;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.activity.AccountNumberDetailsActivity;
import com.raldeto.trading.ui.activity.ContactCustomerServiceActivity;
import com.raldeto.trading.ui.activity.HopeCenterActivity;
import com.raldeto.trading.ui.activity.MainActivity;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.ui.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MessageJobsTest extends AppTestBase {

    /** The message center lists the claimed account's message and copies its game username. */
    @Test
    public void messageCenterListsAndCopies() {
        login();
        // Claiming account 107 adds the message the list is expected to show.
        AccountNumberDetailsActivity details = start(AccountNumberDetailsActivity.class, extras("id", "107", "gameName", "传奇世界"));
        click(details.findViewById(R.id.ll_freeGetAccountNumber));
        waitUntil(() -> popup(ReceiveAccountNumberSuccessPop.class) != null);
        ContactCustomerServiceActivity service = start(ContactCustomerServiceActivity.class, null);
        RecyclerView list = service.findViewById(R.id.recyclerView);
        // Waits for more than one item and for position 0 to be laid out, because the holder stays
        // null until the row is bound.
        waitUntil(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).contains("领号成功：传奇世界 满级福利号"));
        String user = ((TextView) row.findViewById(R.id.tv_user)).getText().toString();
        // Only the cq_fl_ prefix is fixed; the rest of the username varies per claim.
        assertTrue(user.startsWith("cq_fl_"));
        click(row.findViewById(R.id.tv_fuzhi1));
        // tv_fuzhi1 must place the username as the first item of the system clipboard's primary
        // clip.
        assertEquals(user, app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("800123456", ((TextView) service.findViewById(R.id.tv_qq)).getText().toString());
        assertEquals("raldeto_kefu", ((TextView) service.findViewById(R.id.tv_weixin)).getText().toString());
        // The fragment is looked up by its container id fl so that its refresh layout can be
        // driven while offline.
        offline(() -> refresh(((MessageFragment) service.getSupportFragmentManager().findFragmentById(R.id.fl)).srl));
    }

    /** The message center recreated after a configuration change holds one message list. */
    @Test
    public void messageCenterRecreated() {
        ActivityController<ContactCustomerServiceActivity> service = Robolectric.buildActivity(ContactCustomerServiceActivity.class).setup();
        // Recreating simulates a configuration change, and settling lets the restored and any
        // newly added fragments attach.
        service.recreate();
        settle();
        // A count above one would mean the fragment was added again on top of the one the fragment
        // manager restored.
        assertEquals(1, service.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment).count());
    }

    /** Mine's help entry opens the help center with its Q&A text. */
    @Test
    public void helpPageOpensFromMine() {
        // Clearing sp_show_agreement keeps the agreement prompt out of the way before MainActivity
        // starts.
        SPUtils.setSharedBooleanData(app(), "sp_show_agreement", false);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_tabMine));
        click(main.findViewById(R.id.ll_my_hope));
        // The help entry launches HopeCenterActivity, which is followed here so its view can be
        // read.
        HopeCenterActivity help = follow(HopeCenterActivity.class);
        assertEquals(app().getString(R.string.hope_center_content), ((TextView) help.findViewById(R.id.tv_content)).getText().toString());
    }
}
