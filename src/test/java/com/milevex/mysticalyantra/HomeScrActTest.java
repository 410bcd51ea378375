/*
 * Checks the home grid against the yantra list. There must be 29 cells, and the first and last
 * must show the expected picture and title drawables. The count must stay 29 after the activity is
 * recreated. A click on a cell must record its position in globalVar and start yantraViewerAct.
 */
package com.milevex.mysticalyantra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScrActTest {

	@Test
	public void gridShowsEachYantraAndSurvivesRecreate() {
		ActivityController<HomeScrAct> controller = Robolectric.buildActivity(HomeScrAct.class).setup();
		GridView grid = (GridView) controller.get().findViewById(R.id.yantraGrid);
		assertEquals(29, grid.getAdapter().getCount());
		assertCell(grid, 0, R.drawable.s101, R.drawable.t1);
		assertCell(grid, 28, R.drawable.s2901, R.drawable.t29);

		// The list lives on the application object, which recreate keeps. Checking its size as
		// well as the adapter's count catches entries added a second time.
		controller.recreate();
		globalVar gvb = (globalVar) controller.get().getApplicationContext();
		assertEquals(29, gvb.arrYantra.size());
		assertEquals(29, ((GridView) controller.get().findViewById(R.id.yantraGrid)).getAdapter().getCount());
	}

	@Test
	public void choosingTheTwelfthCellOpensTheViewerOnIt() {
		HomeScrAct home = Robolectric.buildActivity(HomeScrAct.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.yantraGrid);
		grid.performItemClick(grid.getChildAt(11), 11, 11);

		assertEquals(11, ((globalVar) home.getApplicationContext()).selectedindex);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(yantraViewerAct.class.getName(), next.getComponent().getClassName());
	}

	private static void assertCell(GridView grid, int position, int picture, int title) {
		// Builds the cell fresh, with no view to reuse, then reads back which drawable resource
		// each background was made from.
		View cell = grid.getAdapter().getView(position, null, grid);
		assertEquals(picture, shadowOf(cell.findViewById(R.id.i_imgYantra).getBackground()).getCreatedFromResId());
		assertEquals(title, shadowOf(cell.findViewById(R.id.i_imgtitle).getBackground()).getCreatedFromResId());
	}
}
