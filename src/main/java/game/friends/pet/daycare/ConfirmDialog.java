/*
 * Builds three variants of one themed AlertDialog. Each static helper creates the dialog, shows
 * it, swaps in its own layout, looks up two buttons and attaches listeners, then shows it again.
 * The default variant passes yes to the caller's listener and no to a DismissListener. The
 * new-game and rating variants build both listeners from the dialog itself, so each button closes
 * the dialog it belongs to.
 */
package game.friends.pet.daycare;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class ConfirmDialog extends AlertDialog {
	protected ConfirmDialog(Context context,
			View.OnClickListener onYesSelectedListener) {
		super(context, R.style.AlertDialogTheme);
	}

	public static void showDefaultDialog(Context context,
			View.OnClickListener onYesSelectedListener) {
		ConfirmDialog dialog = new ConfirmDialog(context,
				onYesSelectedListener);
		// Showing first runs AlertDialog's own content setup. Only after that does setContentView
		// replace it with the custom layout, and findViewById can find the yes and no views only
		// once that layout is in place.
		dialog.show();
		dialog.setContentView(R.layout.alertdialogtheme);
		View yes = dialog.findViewById(R.id.yes);
		View no = dialog.findViewById(R.id.no);
		yes.setOnClickListener(onYesSelectedListener);
		no.setOnClickListener(new DismissListener(dialog));
		dialog.show();
	}

	public static void showNewGameDialog(Context context,
			View.OnClickListener onYesSelectedListener) {
		ConfirmDialog dialog = new ConfirmDialog(context,
				onYesSelectedListener);
		dialog.show();
		dialog.setContentView(R.layout.alertdialognew);
		View yes = dialog.findViewById(R.id.yes);
		View no = dialog.findViewById(R.id.no);
		// Yes starts a new game and no only dismisses. Both listeners hold this dialog so they can
		// close it.
		yes.setOnClickListener(new StartGameListener(dialog));
		no.setOnClickListener(new CancelListener(dialog));
		dialog.show();
	}

	public static void showRatingDialog(Context context,
			View.OnClickListener onYesSelectedListener) {
		ConfirmDialog dialog = new ConfirmDialog(context,
				onYesSelectedListener);
		dialog.show();
		dialog.setContentView(R.layout.rating);
		View yes = dialog.findViewById(R.id.rating);
		View no = dialog.findViewById(R.id.later);
		// The buttons are looked up by the rating layout's own ids, rating and later, not yes and
		// no.
		yes.setOnClickListener(new RateListener(dialog));
		no.setOnClickListener(new LaterListener(dialog));
		dialog.show();
	}
}
