package app.downloader.core.fragment;

/**
 * The gallery's WhatsApp tab: the WhatsApp folder, as the WhatsApp screen's Downloaded tab shows it.
 */
public class WhatsAppFragment extends DownloadedFragment {
}
