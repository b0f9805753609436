/*
 * Lists matches with the opponent's icon, name, status, an optional time and a cancel icon; a tap
 * on cancel reports the entry and its row index to the MatchListener, which is the context passed
 * in. Matches are kept in a private list that add and addGame fill along with the ArrayAdapter's
 * own store, and that list alone drives the count and the binding. New rows are inflated with an
 * entry animation and reused through a GamesViewHolder kept in the view tag.
 */
package game.jungle.com.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import game.jungle.com.R;
import game.jungle.com.listeners.MatchListener;
import game.jungle.com.model.MatchEntry;
import game.jungle.com.utils.GameTextView;

import java.util.ArrayList;
import java.util.List;

public class GamesListAdapter extends ArrayAdapter {
	Context context;
	MatchListener listener;
	private List<MatchEntry> games = new ArrayList<MatchEntry>();
	private ImageLoadingListener imageListener = new GamesImageListener();

	@Override
	public void add(Object o) {

		// Anything that is not a MatchEntry fails with ClassCastException.
		addGame((MatchEntry) o);
	}

	@Override
	public Object getItem(int position) {

		return getGameAt(position);
	}

	public GamesListAdapter(Context context, int resource) {
		super(context, resource);
		this.context = context;
		// Throws ClassCastException unless the context implements MatchListener, so the adapter
		// must be built with such a context.
		listener = (MatchListener) context;
	}

	public void addGame(MatchEntry game) {
		super.add(game);
		games.add(game);
	}

	public void removeAt(int index) {

		// Changes only the private list and calls no notifyDataSetChanged; an index out of range
		// throws IndexOutOfBoundsException.
		games.remove(index);
	}

	@Override
	public int getCount() {

		return games.size();
	}

	public MatchEntry getGameAt(int position) {
		return games.get(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		GamesViewHolder viewHolder;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.gameslistitem,
					parent, false);

			viewHolder = setupViews(new GamesViewHolder(), view);

			view.setTag(viewHolder);

			// The entry animation plays only when a row is first inflated, not when a recycled row
			// is rebound.
			view.startAnimation(AnimationUtils
					.loadAnimation(context, R.anim.matchlistitem_entry));
		} else {
			viewHolder = (GamesViewHolder) view.getTag();
		}

		bindData(viewHolder, position);

		return view;
	}

	private GamesViewHolder setupViews(GamesViewHolder vHolder, View view) {

		vHolder.icon = (ImageView) view.findViewById(R.id.iconPlayer);

		vHolder.nickname = (GameTextView) view.findViewById(R.id.nickPlayer);
		vHolder.status = (GameTextView) view
				.findViewById(R.id.statusMatchTurn);
		vHolder.time = (GameTextView) view.findViewById(R.id.timeMatchTurn);

		vHolder.cancel = (ImageView) view.findViewById(R.id.cancelitem);

		return vHolder;
	}

	private void bindData(GamesViewHolder vHolder, int index) {

		final MatchEntry item = getGameAt(index);

		// Each entry needs a non-null participant; a missing icon URL shows the default user
		// image.
		ImageLoader.getInstance().displayImage(
				item.participant.getIconImageUrl(), vHolder.icon, buildOptions(),
				imageListener);

		vHolder.nickname.setText(item.name);
		vHolder.status.setText(item.status);
		
		// A null timestamp clears the text, so a reused row does not keep the time of its previous
		// match.
		if (item.timestamp != null)
			vHolder.time.setText(item.timestamp);
		else
			vHolder.time.setText("");

		// A new listener on every bind makes the cancel tap report this row's current entry and
		// index rather than those of the match the view last showed.
		vHolder.cancel.setOnClickListener(new CancelClickListener(this, item,
				index));
	}

	private DisplayImageOptions buildOptions() {

		// Rounded corners of radius 10, memory and disk caching, EXIF orientation honoured and
		// RGB_565 bitmaps; the default user image covers loading, empty URLs and failures.
		return new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(10))
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.userdefault).showImageForEmptyUri(R.drawable.userdefault)
				.showImageOnFail(R.drawable.userdefault).build();
	}

}
