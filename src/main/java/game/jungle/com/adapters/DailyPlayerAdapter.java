/*
 * Shows leaderboard rows of GameRecord with avatar, nickname, rank and score, plus a gold, silver
 * or bronze star for ranks 1 to 3. Items are kept in a private list that add and addItem fill
 * along with the ArrayAdapter's own store, and getCount, getItem and getView read only the private
 * list. Rows are inflated once and reused through a DailyViewHolder kept in the view tag; bindData
 * refills them on each getView. Every row is disabled, so the list shows scores without click or
 * selection.
 */
package game.jungle.com.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import game.jungle.com.R;
import game.jungle.com.model.GameRecord;
import game.jungle.com.utils.GameTextView;

import java.util.ArrayList;
import java.util.List;

public class DailyPlayerAdapter extends ArrayAdapter {
	Context context;
	/**
	 * Drives getCount, getItem and binding; add routes here so it stays in step with the
	 * superclass store.
	 */
	private List<GameRecord> items = new ArrayList<GameRecord>();
	/**
	 * The listener's URL record is static, so an avatar already faded in any list using this
	 * listener class is not faded again.
	 */
	private ImageLoadingListener imageListener = new FadeInImageListener();

	@Override
	public void add(Object o) {

		// Anything that is not a GameRecord fails with ClassCastException.
		addItem((GameRecord) o);
	}

	@Override
	public Object getItem(int position) {

		return getItemAt(position);
	}

	public DailyPlayerAdapter(Context context, int resource) {
		super(context, resource);

		this.context = context;
	}

	/**
	 * Together with isEnabled returning false for every position, tells the ListView that no row
	 * can be clicked or selected.
	 */
	public boolean areAllItemsEnabled() {
		return false;
	}

	public boolean isEnabled(int position) {
		return false;
	}

	public void addItem(final GameRecord item) {

		// The private list is updated first, so the change notification from super.add already
		// sees the new count.
		items.add(item);
		super.add(item);
	}

	@Override
	public int getCount() {

		return items.size();
	}

	public GameRecord getItemAt(int index) {

		return items.get(index);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		DailyViewHolder viewHolder;

		// Only a fresh row is inflated and searched with findViewById; attachToRoot false applies
		// the parent's layout params without adding the row to it.
		if (view == null) {

			view = ((LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.dailyplayer, viewGroup, false);

			viewHolder = setupViews(new DailyViewHolder(), view);

			view.setTag(viewHolder);
		} else {

			viewHolder = (DailyViewHolder) view.getTag();
		}

		bindData(viewHolder, position);

		return view;
	}

	private DailyViewHolder setupViews(DailyViewHolder vHolder, View row) {

		vHolder.icon = (ImageView) row.findViewById(R.id.iconPlayerDaily);
		vHolder.star = (ImageView) row.findViewById(R.id.starDaily);
		vHolder.nickname = (GameTextView) row.findViewById(R.id.nickPlayerDaily);
		vHolder.rank = (GameTextView) row.findViewById(R.id.nDaily);
		vHolder.score = (GameTextView) row.findViewById(R.id.scoreDaily);

		return vHolder;
	}

	private void bindData(DailyViewHolder vHolder, int index) {

		GameRecord item = getItemAt(index);

		// The options show the default user image while loading, for a null or empty URL and when
		// the load fails.
		ImageLoader.getInstance().displayImage(item.avatarUrl, vHolder.icon, buildOptions(),
				imageListener);

		// Loads the bold font from assets for this bind and applies it to nickname and score; rank
		// keeps its layout font.
		Typeface boldNick = Typeface.createFromAsset(context.getAssets(),
				"ColabBol.otf");

		vHolder.nickname.setTypeface(boldNick);
		vHolder.score.setTypeface(boldNick);

		vHolder.nickname.setText(item.displayName);
		// Rank 3 is shown as "3.".
		vHolder.rank.setText(item.rank + ".");
		vHolder.score.setText(String.valueOf(item.score));

		updateStars(vHolder, item.rank);
	}

	@SuppressWarnings("deprecation")
	private void updateStars(DailyViewHolder vHolder, int rankTag) {
		// Hidden first because a reused row may still show the star of its previous rank; any
		// other rank, for example 4 or 0, leaves it hidden.
		vHolder.star.setVisibility(View.INVISIBLE);
		if (rankTag == 1) {
			vHolder.star.setImageDrawable(context.getResources().getDrawable(
					R.drawable.goldstar));

			vHolder.star.setVisibility(View.VISIBLE);
		} else if (rankTag == 2) {

			vHolder.star.setImageDrawable(context.getResources().getDrawable(
					R.drawable.silverstar));
			vHolder.star.setVisibility(View.VISIBLE);
		} else if (rankTag == 3) {

			vHolder.star.setImageDrawable(context.getResources().getDrawable(
					R.drawable.bronzestar));
			vHolder.star.setVisibility(View.VISIBLE);
		}

	}

	private DisplayImageOptions buildOptions() {

		// Rounded corners of radius 10, memory and disk caching, EXIF orientation honoured and
		// RGB_565 bitmaps at two bytes per pixel; a new options object is built on every bind.
		return new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.userdefault)
				.showImageForEmptyUri(R.drawable.userdefault)
				.showImageOnFail(R.drawable.userdefault).build();
	}

}
