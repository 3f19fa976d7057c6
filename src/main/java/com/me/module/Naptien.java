package com.me.module;

/**
 * Callbacks the screens invoke via BabyBus.thuTien, such as ad show and hide.
 */
public interface Naptien {
	public void hidead_small();
    public void showad_small();
    public void showad_lage();
    public void hidead_lage();
	public void exit();
	public void more_game();
	public void shareface();
	public void openLink (String link);
	public void sharescore(int score);
	public void onToast(int time);
}
