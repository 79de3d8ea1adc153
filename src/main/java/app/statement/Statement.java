package app.statement;

/**
 * Base type of the statements returned by a rule's {@code apply}.
 */
public abstract class Statement {
}
