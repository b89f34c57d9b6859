// Stand-in for Material's Snackbar: the bar that its action dismisses.
package toggles;

public class ToggleWrapper extends ToggleHolder {
}
