package virtual.barbar.shop.com.googgle.play;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int barbershop = 2130837504;
		public static final int icon = 2130837505;
		public static final int pause = 2130837506;
		public static final int play = 2130837507;
	}

	public static final class id {
		public static final int adViewoption = 2131165186;
		public static final int free_apps = 2131165189;
		public static final int label = 2131165185;
		public static final int pause_pause = 2131165184;
		public static final int pause_play = 2131165188;
		public static final int rate_it = 2131165187;
	}

	public static final class layout {
		public static final int idlayout = 2130903040;
		public static final int main = 2130903041;
	}

	public static final class raw {
		public static final int virtualbarbershop = 2130968576;
	}

	public static final class string {
		public static final int app_name = 2131034113;
		public static final int hello = 2131034112;
	}

	public static final class style {
		public static final int Theme_FullScreen = 2131099648;
	}
}
