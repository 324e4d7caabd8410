package app.media;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each Object-returning method takes a Continuation. These are Kotlin suspend functions, so a
 * result may be the suspension marker.
 */
public interface MediaDataSource {
    Object findById(String id, Continuation continuation);
    Object findByName(String name, Continuation continuation);
    Object findByPath(String path, Continuation continuation);
    Object findByNameAndType(String name, String type, Continuation continuation);
    Object findByPathAndType(String path, String type, Continuation continuation);
    Object loadAll(Continuation continuation);
    Object count(Continuation continuation);
    Object deleteAll(List ids, Continuation continuation);
    MediaDataSource copyWithDefaults();
}
