// Stand-in for the ad SDK's dialog ad, as AppDialogBuilder builds it.
package net.calvetec;

public class AppDialog {
}
