/*
 * Names the database callback stages that a CallbackException can report as its source.
 */
package database;

public enum CallbackType
{

    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN;

    private CallbackType()
    {
    }
}
