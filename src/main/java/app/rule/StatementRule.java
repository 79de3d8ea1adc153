package app.rule;

import app.display.DisplayNames;
import app.statement.Statement;

/**
 * Base rule with {@link #before()} and {@link #after()} hooks for subclasses.
 */
public abstract class StatementRule {
    /**
     * Returns a new, empty statement in place of {@code base}.
     */
    private Statement statement(final Statement base) {
        return new Statement() {

        };
    }

    /**
     * The base statement and description are ignored; every call returns a fresh, empty statement.
     */
    public Statement apply(Statement base, DisplayNames description) {
        return statement(base);
    }

    public abstract void after();

    public abstract void before() throws Throwable;
}
