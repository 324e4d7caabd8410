package app.unitpart;

/** A question that a mounted part's endpoint may answer; T is the type of the answer. */
public interface PartQuery<T> {
}
