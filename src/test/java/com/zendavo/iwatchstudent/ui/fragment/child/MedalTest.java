/*
 * Checks MedalMoreActivity and MedalRecordActivity against the server for one child. The screen
 * holds grids of cards, medals and cups, and each claim changes what the server counts, so the
 * steps run in a fixed order: a refused claim, a medal claim through a confirm dialog, a cup
 * claim, a repeat claim refused while under audit, then the record listing the results newest
 * first. cell waits for a grid's data, scrolls to a position and waits until it is bound, because
 * the grids fill after network answers.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Medals and cups of a child: the counts, claiming a medal and a cup, and the record of both.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalTest extends ServerTest {

    private static View cell(Activity activity, int recycler, int position) {
        RecyclerView grid = activity.findViewById(recycler);
        // The adapter may be unset or still short; waiting on the count first keeps the scroll
        // within range.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        // Positions off screen have no holder until they are scrolled into view.
        grid.scrollToPosition(position);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void claimsGoUnderAuditAndIntoTheRecord() {
        loggedIn("13800138000");
        Activity medals = Robolectric.buildActivity(MedalMoreActivity.class,
                new Intent().putExtra("studentId", "101")).setup().get();

        // Cards and medals in display order: 运动 first, 生活小能手 fourth.
        waitUntil(() -> "6枚".equals(text(cell(medals, R.id.medalRecycler1, 3), R.id.medalBut)));
        assertEquals("1枚", text(cell(medals, R.id.medalRecycler1, 0), R.id.medalBut));
        View life = cell(medals, R.id.medalRecycler2, 3);
        assertEquals("生活小能手", text(life, R.id.medalTitle));
        assertEquals("3枚", text(life, R.id.medalBut));
        // No audit badge shows before any claim.
        assertEquals(View.GONE, life.findViewById(R.id.medalAudit).getVisibility());

        // One card of 运动小达人 is not enough for its medal.
        cell(medals, R.id.medalRecycler2, 0).performClick();
        // The refusal comes as a snackbar; no dialog opens.
        waitUntil(() -> "徽章数量不够,不可以领取哦!".equals(snackbarText(medals)));

        life.performClick();
        // The medal click opens a confirm dialog; only its button sends the claim.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBut).performClick();
        // The cell is fetched again inside the wait because the grid may rebind after the claim
        // and replace the old view.
        waitUntil(() -> cell(medals, R.id.medalRecycler2, 3).findViewById(R.id.medalAudit).getVisibility() == View.VISIBLE);
        waitUntil(() -> "正在审核,请耐心等待...".equals(snackbarText(medals)));

        // Three medals of 生活小能手 make its cup.
        View cup = cell(medals, R.id.medalRecyclerCup, 0);
        assertEquals("生活小能手", text(cup, R.id.medalTitle));
        assertEquals("1枚", text(cup, R.id.medalBut));
        // The cup claim goes out on the click itself, with no dialog.
        cup.performClick();
        waitUntil(() -> cell(medals, R.id.medalRecyclerCup, 0).findViewById(R.id.medalAudit).getVisibility() == View.VISIBLE);

        // Under audit, the medal cannot be claimed again.
        cell(medals, R.id.medalRecycler2, 3).performClick();
        // A medal already under audit gets the same not-enough message.
        waitUntil(() -> "徽章数量不够,不可以领取哦!".equals(snackbarText(medals)));

        // cardRight on this screen opens the record.
        medals.findViewById(R.id.cardRight).performClick();
        Intent intent = shadowOf(medals).getNextStartedActivity();
        assertEquals(MedalRecordActivity.class.getName(), intent.getComponent().getClassName());
        Activity record = Robolectric.buildActivity(MedalRecordActivity.class, intent).setup().get();
        View newest = cell(record, R.id.medalRecycler, 0);
        // Row 0 is the cup claim made above, so newest comes first; claims show the applicant,
        // rewards show who gave them.
        assertEquals("翼之杯:《生活小能手》\t\t来源:兑换", text(newest, R.id.medalTitle));
        assertEquals("申请人:小明妈妈", text(newest, R.id.medalName));
        assertEquals("翼之章:《生活小能手》\t\t来源:兑换", text(cell(record, R.id.medalRecycler, 1), R.id.medalTitle));
        View given = cell(record, R.id.medalRecycler, 4);
        assertEquals("翼成卡:《艺术小天使》\t\t来源:奖励", text(given, R.id.medalTitle));
        assertEquals("发放人:李老师", text(given, R.id.medalName));
        // Six entries in all, the two claims from this test among them.
        assertEquals(6, ((RecyclerView) record.findViewById(R.id.medalRecycler)).getAdapter().getItemCount());
    }
}
