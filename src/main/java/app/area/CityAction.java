package app.area;

/**
 * An event of the city picker, handled by AreaViewModel.handleEvent: UpdateTopIdEvent,
 * UpdateMidIdEvent, ToggleCity or EmptyEvent (save).
 */
public interface CityAction {
}
