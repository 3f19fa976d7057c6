/*
 * Declares platform hooks that game code calls for small and large ads, exit, more games, dialog
 * resume, links, score sharing and toasts.
 */
package com.me.module;

public interface Naptien {
	public void hidead_small();
    public void showad_small();
    public void showad_large();
    public void hidead_large();
	public void exit();
	public void more_game();
	public void resumeIfDialogClosed();
	public void openLink (String link);
	public void sharescore(int score);
	public void onToast(int time);
}
