/*
 * Turns cloud task API responses into task snapshots and typed failures, builds upload request
 * bodies and random task ids, and checks a returned task against its stored record and confirmed
 * output contract. One shared lenient Json instance parses every body. parseTaskOrThrow handles
 * single-task responses and parseBatchResult handles batch responses; both send each task object
 * to parseTask. parseTask reads fields through the null-tolerant getters getStringOrNull,
 * getIntValue, getLongValue and getBooleanField. After parsing, verifyTaskAgainstRecord and
 * checkOutputPromise compare the snapshot with stored data and throw on a mismatch. Most public
 * get* methods simply forward to these helpers.
 */
package app.cloud.task2;

import app.cloud.task.CloudTaskBatchSnapshot;
import app.cloud.task.CloudTaskOutputValidatorKt;
import app.cloud.task.OutputKind;

import app.gif.editor.Dimensions;
import app.gif.editor.GifSourceFile;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.api.ApiResponse;

import com.drarinex.fire.taltavio.cloud.CloudReferenceImagePolicy;
import com.drarinex.fire.taltavio.cloud.CloudTaskGrid;
import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundOriginalSourceRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.core.FileManager;
import app.core.MediaFileEntry;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import u5.JsonKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

import runtime.ByteUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import F4.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import text.HexEncoder;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
public abstract class CloudTaskMapper {
   /**
    * Shared parser for every body in this class, configured through applyJsonConfig and
    * configureJson. Unknown keys are ignored, so fields the server adds later do not break
    * decoding, and lenient mode accepts relaxed JSON syntax.
    */
   public static final Json json = JsonKt.Json$default(null, builder -> applyJsonConfig((JsonBuilder)builder), 1, null);

   /**
    * Maps the server status string to TaskStatus. The switch is case-sensitive, so null, an
    * unlisted value or a different casing such as "success" all become TaskStatus.Unknown instead
    * of throwing.
    */
   public static final TaskStatus parseTaskStatus(String status) {
      if (status != null) {
         switch (status) {
            case "FINAL_QUEUED":
               return TaskStatus.FinalQueued;
            case "SUCCESS":
               return TaskStatus.Success;
            case "CANCELLED":
               return TaskStatus.Cancelled;
            case "WAITING_DECISION":
               return TaskStatus.WaitingDecision;
            case "EXPIRED":
               return TaskStatus.Expired;
            case "FINAL_RUNNING":
               return TaskStatus.FinalRunning;
            case "WAITING_FINAL_UPLOAD":
               return TaskStatus.WaitingFinalUpload;
            case "PREVIEW_RUNNING":
               return TaskStatus.PreviewRunning;
            case "PREVIEW_QUEUED":
               return TaskStatus.PreviewQueued;
            case "WAITING_PREVIEW_UPLOAD":
               return TaskStatus.WaitingPreviewUpload;
            case "WAITING_CONFIRMATION":
               return TaskStatus.WaitingConfirmation;
            case "FAILED":
               return TaskStatus.Failed;
            default:
               break;
         }
      }

      return TaskStatus.Unknown;
   }

   /**
    * Applied once while json is built. It returns Unit so it can serve as the builder lambda's
    * result.
    */
   public static final Unit configureJson(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
      builder.setLenient(true);
      return Unit.INSTANCE;
   }

   /**
    * Builds a change key from the caller's sizeBytes and the file's modification time. For
    * example, 2048 bytes with lastModified 5000 gives "2048:5000". It returns "" when FileManager
    * has no entry for the path or the time is not positive. The size in the key comes from the
    * argument, not from the file entry.
    */
   public static final String buildSizeKey(String path, long sizeBytes) {
      MediaFileEntry file = FileManager.INSTANCE.fileInfo(path);
      if (file == null) {
         return "";
      }

      Long lastModified = file.getLastModified();
      // A zero or negative timestamp is treated as unknown, so no key is built from a meaningless
      // time.
      if (lastModified.longValue() <= 0L) {
         lastModified = null;
      }

      if (lastModified != null) {
         return sizeBytes + ":" + lastModified.longValue();
      }

      return "";
   }

   /**
    * Serializes the upload request as a JSON string. sha256 is added only when it is non-null and
    * not blank. For example, ("a.gif", "image/gif", 10, "  ") gives
    * {"file_name":"a.gif","content_type":"image/gif","size_bytes":10} with no sha256 key.
    */
   public static final String buildUploadBody(String fileName, String contentType, long sizeBytes, String sha256) {
      JsonObjectBuilder builder = new JsonObjectBuilder();
      JsonElementBuildersKt.put(builder, "file_name", fileName);
      JsonElementBuildersKt.put(builder, "content_type", contentType);
      JsonElementBuildersKt.put(builder, "size_bytes", sizeBytes);
      if (sha256 != null) {
         if (StringsKt.isBlank(sha256)) {
            sha256 = null;
         }

         if (sha256 != null) {
            JsonElementBuildersKt.put(builder, "sha256", sha256);
         }
      }

      return builder.build().toString();
   }

   /**
    * Bridge used by the initializer lambda of the json field.
    */
   public static Unit applyJsonConfig(JsonBuilder builder) {
      return configureJson(builder);
   }

   /**
    * Public alias for parseBatchResult. The other one-line get*, parse* and create* methods below
    * forward to their helpers in the same way.
    */
   public static final CloudTaskBatchSnapshot parseBatchResponse(ApiResponse response) {
      return parseBatchResult(response);
   }

   public static final TransparentBackgroundTaskSnapshot parseTaskResponse(ApiResponse response) {
      return parseTaskOrThrow(response);
   }

   public static final Json getJson() {
      return json;
   }

   public static final int getIntField(JsonObject object, String name) {
      return getIntValue(object, name);
   }

   public static final Long getLongField(JsonObject object, String name) {
      return getLongValue(object, name);
   }

   /**
    * Forwards to recoverFailure. result is a boxed Kotlin Result, which is why the type is Object.
    */
   public static final Object recoverResult(Object result, String context, FailureKind category) {
      return recoverFailure(result, context, category);
   }

   public static final String createTaskId(String prefix) {
      return randomTaskId(prefix);
   }

   public static final JsonObject getUploadObject(TransparentBackgroundActiveTaskRecord record) {
      return buildUploadObject(record);
   }

   public static final String getStringField(JsonObject object, String name) {
      return getStringOrNull(object, name);
   }

   public static final String getSizeKey(String path, long sizeBytes) {
      return buildSizeKey(path, sizeBytes);
   }

   public static final String getUploadBody(String fileName, String contentType, long sizeBytes, String sha256) {
      return buildUploadBody(fileName, contentType, sizeBytes, sha256);
   }

   /**
    * Returns the field's boolean value. It returns false when the key is missing, holds JSON null,
    * or holds content that is not a boolean, so a missing flag reads as false. A nested object or
    * array under the key makes getJsonPrimitive throw instead.
    */
   public static final boolean getBooleanField(JsonObject object, String name) {
      JsonElement element = (JsonElement)object.get(name);
      if (element != null) {
         JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
         if (primitive != null) {
            Boolean value = JsonElementKt.getBooleanOrNull(primitive);
            if (value != null) {
               return value;
            }
         }
      }

      return false;
   }

   /**
    * Parses a batch response into a snapshot keyed by client_request_id. For a failed response,
    * parseTaskOrThrow always throws a typed failure, so the body is never read as a batch. Missing
    * items, batch_id, a client_request_id or a task object throws
    * IllegalArgumentException("Required value was null."). A missing stopped flag reads as false.
    */
   public static final CloudTaskBatchSnapshot parseBatchResult(ApiResponse response) {
      if (!response.isSuccessful()) {
         parseTaskOrThrow(response);
      }

      // The body must be a JSON object. Malformed JSON or a non-object root throws from the parser
      // or from getJsonObject.
      JsonObject root = JsonElementKt.getJsonObject(json.parseToJsonElement(response.getBody()));
      Object itemsValue = root.get("items");
      Iterable items;
      if (itemsValue instanceof JsonArray) {
         items = (JsonArray)itemsValue;
      } else {
         items = null;
      }

      if (items == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      // Sizes the map for the item count using Kotlin's load-factor rule, with a minimum of 16.
      // For example, 3 items give mapCapacity 5, which is raised to 16, and 30 items give 41.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10)), 16);
      // LinkedHashMap keeps tasks in response order. If two items share a client_request_id, the
      // later task replaces the earlier value but keeps the first key's position.
      Map tasks = new LinkedHashMap<>(capacity);
      for (JsonElement element : (Iterable<JsonElement>)items) {
         JsonObject item = JsonElementKt.getJsonObject(element);
         String clientRequestId = getStringOrNull(item, "client_request_id");
         if (clientRequestId == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         Object taskValue = item.get("task");
         JsonObject taskObject;
         if (taskValue instanceof JsonObject) {
            taskObject = (JsonObject)taskValue;
         } else {
            taskObject = null;
         }

         if (taskObject == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         // Any exception from parseTask aborts the whole batch; no partial map is returned.
         Pair pair = TuplesKt.to(clientRequestId, parseTask(taskObject));
         tasks.put(pair.getFirst(), pair.getSecond());
      }

      String batchId = getStringOrNull(root, "batch_id");
      if (batchId == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      boolean stopped = getBooleanField(root, "stopped");
      return new CloudTaskBatchSnapshot(batchId, stopped, tasks);
   }

   /**
    * Returns the parsed task for a successful response. For any other response it always throws a
    * TransparentBackgroundFailure subclass, chosen by a fixed order of checks, so moving a check
    * changes which failure wins. The checks run in this order: 401, media limit, credits, input
    * and style reasons, active task, then the source, expiry and status groups. Quote and batch
    * codes end up in the final NetworkFailure.
    */
   public static final TransparentBackgroundTaskSnapshot parseTaskOrThrow(ApiResponse response) {
      if (!response.isSuccessful()) {
         // Maps the error body of a failed response to a typed failure.
         Object parsed;
         // Parsing the error body is wrapped, so a non-JSON or non-object body, such as an HTML
         // error page, falls back to the status-derived message and code instead of throwing a
         // parse error.
         try {
            parsed = Result.box(JsonElementKt.getJsonObject(json.parseToJsonElement(response.getBody())));
         } catch (Throwable e) {
            parsed = Result.box(ResultKt.createFailure(e));
         }

         // An unboxed failure leaves error null. Every later lookup on it then falls back to the
         // HTTP status.
         JsonObject error = (JsonObject)(Result.isFailure(parsed) ? null : parsed);
         JsonElement messageElement;
         if (error != null) {
            messageElement = (JsonElement)error.get("message");
         } else {
            messageElement = null;
         }

         JsonPrimitive messagePrimitive;
         if (messageElement instanceof JsonPrimitive) {
            messagePrimitive = (JsonPrimitive)messageElement;
         } else {
            messagePrimitive = null;
         }

         // Only a non-blank string "message" counts. A numeric or boolean message, or whitespace,
         // is ignored, and the status fallback is used instead.
         String message;
         if (messagePrimitive != null) {
            if (!messagePrimitive.isString()) {
               messagePrimitive = null;
            }

            if (messagePrimitive != null) {
               message = JsonElementKt.getContentOrNull(messagePrimitive);
               if (message == null || StringsKt.isBlank(message)) {
                  message = null;
               }
            } else {
               message = null;
            }
         } else {
            message = null;
         }

         // Without a usable message, the description names the status. For example, status 502
         // gives "value-added task request failed (502)".
         String description;
         if (message == null) {
            description = "value-added task request failed (" + response.getStatusCode() + ")";
         } else {
            description = message;
         }

         String code;
         // Prefers a non-blank "code" from the body, otherwise "HTTP_" plus the status, such as
         // "HTTP_404". getStringOrNull also returns the text of a numeric code, so a number 20032
         // in the body compares equal to "20032" below.
         codeLookup: {
            if (error != null) {
               code = getStringOrNull(error, "code");
               if (code != null) {
                  if (StringsKt.isBlank(code)) {
                     code = null;
                  }

                  if (code != null) {
                     break codeLookup;
                  }
               }
            }

            code = "HTTP_" + response.getStatusCode();
         }

         // Extracts the active task id after the case-sensitive "ACTIVE_TASK_EXISTS:" prefix,
         // looking at the description first and then the code. For example, description
         // "ACTIVE_TASK_EXISTS:t-9" gives "t-9". A blank remainder counts as no id.
         String activeTaskId = StringsKt.startsWith(description, "ACTIVE_TASK_EXISTS:", false)
            ? description.substring("ACTIVE_TASK_EXISTS:".length()) : "";
         if (StringsKt.isBlank(activeTaskId)) {
            activeTaskId = null;
         }

         if (activeTaskId == null) {
            activeTaskId = StringsKt.startsWith(code, "ACTIVE_TASK_EXISTS:", false)
               ? code.substring("ACTIVE_TASK_EXISTS:".length()) : "";
            if (StringsKt.isBlank(activeTaskId)) {
               activeTaskId = null;
            }
         }

         // A 401 is checked first and always becomes StorageFailure with code "HTTP_401", whatever
         // code or message the body carried.
         if (response.getStatusCode() == 401) {
            String authCode = "HTTP_" + response.getStatusCode();
            throw new TransparentBackgroundFailure.StorageFailure(authCode, description, null, 4, null);
         }

         // Needs all of these: status 400, the separate "error_code" field (not "code") equal to
         // MEDIA_INPUT_LIMIT_EXCEEDED, and a real message string. If any is missing, the response
         // falls through to the later checks.
         if (response.getStatusCode() == 400
            && Intrinsics.areEqual(error != null ? getStringOrNull(error, "error_code") : null, "MEDIA_INPUT_LIMIT_EXCEEDED")
            && message != null) {
            throw new TransparentBackgroundFailure.MediaInputLimitExceeded("MEDIA_INPUT_LIMIT_EXCEEDED", description);
         }

         // Matches the credits condition on either the code or the whole description, so a body
         // whose message is just INSUFFICIENT_CREDITS is caught even when the code is something
         // else.
         if (Intrinsics.areEqual(code, "20032") || Intrinsics.areEqual(code, "INSUFFICIENT_CREDITS") || Intrinsics.areEqual(description, "INSUFFICIENT_CREDITS")) {
            throw new TransparentBackgroundFailure.CancelFailure("INSUFFICIENT_CREDITS", description, null, 4, null);
         }

         // Reason code is the part of the description before the first ':'.
         String reason = StringsKt.substringBefore(description, ':', description);
         // Input-preparation reasons become InputFailure only on status 400. The same text under
         // another status continues to the later checks. For example, "REFERENCE_IMAGE_INVALID:
         // too small" gives reason "REFERENCE_IMAGE_INVALID".
         if (response.getStatusCode() == 400
            && SetsKt.setOf(new String[]{"INPUT_PREPARATION_CHANGED", "REFERENCE_IMAGE_INVALID"}).contains(reason)) {
            throw new TransparentBackgroundFailure.InputFailure(reason, description, null, 4, null);
         }

         // Sticker-style reasons on status 400 are reported as NetworkFailure, with the reason as
         // the failure code.
         if (response.getStatusCode() == 400
            && SetsKt.setOf(new String[]{"STICKER_STYLE_REQUIRED", "STICKER_STYLE_CHANGED", "STICKER_STYLE_UNAVAILABLE"}).contains(reason)) {
            throw new TransparentBackgroundFailure.NetworkFailure(reason, description, null, 4, null);
         }

         // The active-task failure carries both the rebuilt code "ACTIVE_TASK_EXISTS:<id>" and the
         // bare id, so callers can resume that task.
         if (activeTaskId != null) {
            String activeCode = "ACTIVE_TASK_EXISTS:" + activeTaskId;
            throw new TransparentBackgroundFailure.TaskFailure(activeCode, description, activeTaskId, null, 8, null);
         }

         // Enters this block only when the failure is not about batch confirmation, quotes or
         // prices. Those cases skip to the final NetworkFailure instead.
         if (!SetsKt.setOf(new String[]{"BATCH_QUOTE_CHANGED", "BATCH_CONFIRMATION_REQUIRED"}).contains(description)
            && !Intrinsics.areEqual(code, "20033")
            && !StringsKt.startsWith(code, "QUOTE_", false)
            && !SetsKt.setOf(new String[]{"PRICE_CHANGED", "PRICE_EXPIRED"}).contains(code)) {
            if (SetsKt.setOf(new String[]{"SOURCE_UNAVAILABLE", "SOURCE_CHANGED", "SOURCE_FORMAT_UNSUPPORTED"}).contains(code)) {
               throw new TransparentBackgroundFailure.InputFailure(code, description, null, 4, null);
            }

            if (SetsKt.setOf(new String[]{"PREVIEW_EXPIRED", "RESULT_EXPIRED", "TASK_EXPIRED"}).contains(code)) {
               throw new TransparentBackgroundFailure.TimeoutFailure(code, description, null, 4, null);
            }

            // The remaining codes are split by status. Any positive status below 500, except 408
            // and 429, gives UnknownFailure; for example, 404 does. A status of 0 or less, 408,
            // 429 or 5xx gives ServiceFailure; for example, 503 does.
            if (response.getStatusCode() > 0
               && response.getStatusCode() != 408
               && response.getStatusCode() != 429
               && response.getStatusCode() < 500) {
               throw new TransparentBackgroundFailure.UnknownFailure(code, description, null, 4, null);
            }

            throw new TransparentBackgroundFailure.ServiceFailure(code, description, null, 4, null);
         }

         // In the quote and batch branch, a description starting with "BATCH_", such as
         // "BATCH_QUOTE_CHANGED", becomes the code. Otherwise, code "20033" is renamed
         // PRICE_CHANGED and other codes, such as "QUOTE_EXPIRED", stay as they are.
         if (!StringsKt.startsWith(description, "BATCH_", false)) {
            if (Intrinsics.areEqual(code, "20033")) {
               code = "PRICE_CHANGED";
            }
         } else {
            code = description;
         }

         throw new TransparentBackgroundFailure.NetworkFailure(code, description, null, 4, null);
      }

      // Success path: the body must be a JSON object holding the task itself.
      return parseTask(JsonElementKt.getJsonObject(json.parseToJsonElement(response.getBody())));
   }

   /**
    * Builds a snapshot from one task object. Missing nested objects (result, quote, upload,
    * parameters) give null or default values rather than errors. Missing strings mostly become "",
    * ints 0, and optional Longs and Booleans null. A scalar field holding an object or array, a
    * non-primitive header value, or a non-integer frame duration makes this throw.
    */
   public static final TransparentBackgroundTaskSnapshot parseTask(JsonObject task) {
      Object resultValue = task.get("result");
      JsonObject result;
      if (resultValue instanceof JsonObject) {
         result = (JsonObject)resultValue;
      } else {
         result = null;
      }

      Object quoteValue = task.get("quote");
      JsonObject quote;
      if (quoteValue instanceof JsonObject) {
         quote = (JsonObject)quoteValue;
      } else {
         quote = null;
      }

      Object uploadValue = task.get("upload");
      JsonObject upload;
      if (uploadValue instanceof JsonObject) {
         upload = (JsonObject)uploadValue;
      } else {
         upload = null;
      }

      JsonElement headersElement;
      if (upload != null) {
         headersElement = (JsonElement)upload.get("headers");
      } else {
         headersElement = null;
      }

      Map headersObject;
      if (headersElement instanceof JsonObject) {
         headersObject = (JsonObject)headersElement;
      } else {
         headersObject = null;
      }

      // Header values are taken as primitive content text, so a JSON null value is stored as the
      // text "null". When there is no headers object, an empty map is used, so the upload plan
      // never receives null headers.
      Map headers;
      if (headersObject != null) {
         headers = new LinkedHashMap<>(MapsKt.mapCapacity(headersObject.size()));
         for (Map.Entry entry : (Set<Map.Entry>)headersObject.entrySet()) {
            headers.put(entry.getKey(), JsonElementKt.getJsonPrimitive((JsonElement)entry.getValue()).getContent());
         }
      } else {
         headers = null;
      }

      if (headers == null) {
         headers = MapsKt.emptyMap();
      }

      Object outputContractValue = task.get("output_contract");
      JsonObject outputContractObject;
      if (outputContractValue instanceof JsonObject) {
         outputContractObject = (JsonObject)outputContractValue;
      } else {
         outputContractObject = null;
      }

      // A present output_contract must decode as CloudTaskOutputContract; a decoding error
      // propagates instead of being treated as absent.
      CloudTaskOutputContract outputContract = outputContractObject != null
         ? (CloudTaskOutputContract)json.decodeFromJsonElement(CloudTaskOutputContract.Companion.serializer(), outputContractObject) : null;
      Object parametersValue = task.get("parameters");
      JsonObject parameters;
      if (parametersValue instanceof JsonObject) {
         parameters = (JsonObject)parametersValue;
      } else {
         parameters = null;
      }

      JsonElement inputPreparationElement;
      if (parameters != null) {
         inputPreparationElement = (JsonElement)parameters.get("input_preparation");
      } else {
         inputPreparationElement = null;
      }

      JsonObject inputPreparationObject;
      if (inputPreparationElement instanceof JsonObject) {
         inputPreparationObject = (JsonObject)inputPreparationElement;
      } else {
         inputPreparationObject = null;
      }

      // The frozen reference policy comes from parameters.input_preparation.
      // verifyTaskAgainstRecord later compares it with the record by equality, so an absent policy
      // matches only a record whose policy is also null.
      CloudReferenceImagePolicy inputPreparation = inputPreparationObject != null
         ? (CloudReferenceImagePolicy)json.decodeFromJsonElement(CloudReferenceImagePolicy.Companion.serializer(), inputPreparationObject) : null;
      String sourceShaValue = getStringOrNull(task, "source_sha256");
      String sourceSha256 = sourceShaValue == null ? "" : sourceShaValue;
      String outputFormatValue;
      if (result != null) {
         outputFormatValue = getStringOrNull(result, "output_format");
      } else {
         outputFormatValue = null;
      }

      String outputFormat = outputFormatValue == null ? "" : outputFormatValue;
      JsonElement animatedElement;
      JsonPrimitive animatedPrimitive;
      Boolean outputAnimated;
      // Kept as three states (true, false or null) because checkOutputPromise compares it directly
      // with the contract's animated value.
      if (result != null && (animatedElement = (JsonElement)result.get("animated")) != null
         && (animatedPrimitive = JsonElementKt.getJsonPrimitive(animatedElement)) != null) {
         outputAnimated = JsonElementKt.getBooleanOrNull(animatedPrimitive);
      } else {
         outputAnimated = null;
      }

      String pipelineVersionValue;
      if (result != null) {
         pipelineVersionValue = getStringOrNull(result, "pipeline_version");
      } else {
         pipelineVersionValue = null;
      }

      String pipelineVersion = pipelineVersionValue == null ? "" : pipelineVersionValue;
      // result.output_size_bytes is kept apart from the top-level output_size_bytes read below.
      // checkOutputPromise requires the two to be equal.
      Long resultSizeBytes = result != null ? getLongValue(result, "output_size_bytes") : null;
      JsonElement loopCountElement;
      JsonPrimitive loopCountPrimitive;
      Integer loopCount;
      if (result != null && (loopCountElement = (JsonElement)result.get("loop_count")) != null
         && (loopCountPrimitive = JsonElementKt.getJsonPrimitive(loopCountElement)) != null) {
         loopCount = JsonElementKt.getIntOrNull(loopCountPrimitive);
      } else {
         loopCount = null;
      }

      JsonElement frameDurationsElement;
      if (result != null) {
         frameDurationsElement = (JsonElement)result.get("frame_durations_ms");
      } else {
         frameDurationsElement = null;
      }

      Iterable frameDurationsArray;
      if (frameDurationsElement instanceof JsonArray) {
         frameDurationsArray = (JsonArray)frameDurationsElement;
      } else {
         frameDurationsArray = null;
      }

      List frameDurationsMs;
      if (frameDurationsArray != null) {
         ArrayList durations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frameDurationsArray, 10));
         for (JsonElement element : (Iterable<JsonElement>)frameDurationsArray) {
            // getLong throws on a non-integer entry, so one bad duration fails the whole parse
            // instead of being skipped.
            durations.add(JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(element)));
         }

         frameDurationsMs = durations;
      } else {
         frameDurationsMs = CollectionsKt.emptyList();
      }

      String layoutValidationValue;
      if (result != null) {
         layoutValidationValue = getStringOrNull(result, "layout_validation_version");
      } else {
         layoutValidationValue = null;
      }

      String layoutValidationVersion = layoutValidationValue == null ? "" : layoutValidationValue;
      String taskId = getStringOrNull(task, "task_id");
      if (taskId == null) {
         taskId = "";
      }

      TaskStatus status = parseTaskStatus(getStringOrNull(task, "status"));
      // Progress is clamped to 0..100. For example, 140 becomes 100, -5 becomes 0, and a missing
      // or non-integer value reads as 0.
      int progressPercent = RangesKt.coerceIn(getIntValue(task, "progress"), 0, 100);
      String stage = getStringOrNull(task, "stage");
      if (stage == null) {
         stage = "";
      }

      String stateVersion = getStringOrNull(task, "state_version");
      if (stateVersion == null) {
         stateVersion = "";
      }

      String previewTaskId = getStringOrNull(task, "preview_task_id");
      if (previewTaskId == null) {
         previewTaskId = "";
      }

      // Unlisted or missing strategy names fall back to Unknown rather than failing.
      String previewStrategyName = getStringOrNull(task, "preview_strategy");
      TransparentBackgroundPreviewStrategy previewStrategy;
      if (previewStrategyName != null) {
         switch (previewStrategyName) {
            case "ORIGINAL":
               previewStrategy = TransparentBackgroundPreviewStrategy.Original;
               break;
            case "COVER_FIRST_FRAME":
               previewStrategy = TransparentBackgroundPreviewStrategy.CoverFirstFrame;
               break;
            case "DISABLED":
               previewStrategy = TransparentBackgroundPreviewStrategy.Disabled;
               break;
            default:
               previewStrategy = TransparentBackgroundPreviewStrategy.Unknown;
               break;
         }
      } else {
         previewStrategy = TransparentBackgroundPreviewStrategy.Unknown;
      }

      String previewKindName = getStringOrNull(task, "preview_kind");
      // Only the exact strings FULL_RESULT and FIRST_FRAME_EFFECT are recognised; anything else,
      // including null, maps to Unknown.
      TransparentBackgroundPreviewKind previewKind = Intrinsics.areEqual(previewKindName, "FULL_RESULT")
         ? TransparentBackgroundPreviewKind.FullResult
         : (Intrinsics.areEqual(previewKindName, "FIRST_FRAME_EFFECT") ? TransparentBackgroundPreviewKind.FirstFrameEffect : TransparentBackgroundPreviewKind.Unknown);
      int coverMaxEdge = getIntValue(task, "cover_max_edge");
      int previewMaxEdge = getIntValue(task, "preview_max_edge");
      int sourceWidth = getIntValue(task, "source_width");
      int sourceHeight = getIntValue(task, "source_height");
      int sourceFrameCount = getIntValue(task, "source_frame_count");
      Long sourceDurationValue = getLongValue(task, "source_duration_ms");
      // Stays 0 unless result.duration_ms is present. The static-image and sticker-sheet checks
      // rely on 0 meaning no duration.
      long durationMs = 0L;
      long sourceDurationMs = sourceDurationValue != null ? sourceDurationValue.longValue() : 0L;
      JsonElement sourceAnimatedElement = (JsonElement)task.get("source_animated");
      JsonPrimitive sourceAnimatedPrimitive;
      Boolean sourceAnimated;
      if (sourceAnimatedElement != null && (sourceAnimatedPrimitive = JsonElementKt.getJsonPrimitive(sourceAnimatedElement)) != null) {
         sourceAnimated = JsonElementKt.getBooleanOrNull(sourceAnimatedPrimitive);
      } else {
         sourceAnimated = null;
      }

      TransparentBackgroundUploadPlan uploadPlan;
      // An upload plan exists only when upload.upload_url is present and not blank. A blank URL is
      // treated as no upload step, even when headers are given.
      if (upload != null) {
         String uploadUrl = getStringOrNull(upload, "upload_url");
         if (uploadUrl != null) {
            if (StringsKt.isBlank(uploadUrl)) {
               uploadUrl = null;
            }

            if (uploadUrl != null) {
               uploadPlan = new TransparentBackgroundUploadPlan(uploadUrl, headers);
            } else {
               uploadPlan = null;
            }
         } else {
            uploadPlan = null;
         }
      } else {
         uploadPlan = null;
      }

      String previewUrl = getStringOrNull(task, "preview_url");
      String previewContentType = getStringOrNull(task, "preview_content_type");
      Long previewSizeBytes = getLongValue(task, "preview_size_bytes");
      Long previewExpireMillis = getLongValue(task, "preview_expire_time_millis");
      // The field with the _millis suffix wins. preview_expire_time is read only when the millis
      // field is absent or not an integer.
      Long previewExpireTime = previewExpireMillis == null ? getLongValue(task, "preview_expire_time") : previewExpireMillis;
      CloudUsageEntry quoteEntry;
      // Credit amounts default to 0 and sufficient defaults to false, so a partly filled quote
      // reads as insufficient. Output dimensions stay null when absent.
      if (quote != null) {
         String chargeNoValue = getStringOrNull(quote, "charge_no");
         String chargeNo = chargeNoValue == null ? "" : chargeNoValue;
         Long estimatedValue = getLongValue(quote, "estimated_credits");
         long estimatedCredits = estimatedValue != null ? estimatedValue.longValue() : 0L;
         Long maximumValue = getLongValue(quote, "maximum_credits");
         long maximumCredits = maximumValue != null ? maximumValue.longValue() : 0L;
         Long availableValue = getLongValue(quote, "available_credits");
         long quoteAvailableCredits = availableValue != null ? availableValue.longValue() : 0L;
         Long shortfallValue = getLongValue(quote, "shortfall_credits");
         long shortfallCredits = shortfallValue != null ? shortfallValue.longValue() : 0L;
         boolean sufficient = getBooleanField(quote, "sufficient");
         Long expiresAtMillis = getLongValue(quote, "expires_at_millis");
         JsonElement outputWidthElement = (JsonElement)quote.get("output_width");
         JsonPrimitive outputWidthPrimitive;
         Integer outputWidth;
         if (outputWidthElement != null && (outputWidthPrimitive = JsonElementKt.getJsonPrimitive(outputWidthElement)) != null) {
            outputWidth = JsonElementKt.getIntOrNull(outputWidthPrimitive);
         } else {
            outputWidth = null;
         }

         JsonElement outputHeightElement = (JsonElement)quote.get("output_height");
         JsonPrimitive outputHeightPrimitive;
         Integer outputHeight;
         if (outputHeightElement != null && (outputHeightPrimitive = JsonElementKt.getJsonPrimitive(outputHeightElement)) != null) {
            outputHeight = JsonElementKt.getIntOrNull(outputHeightPrimitive);
         } else {
            outputHeight = null;
         }

         Object quoteContractValue = quote.get("output_contract");
         JsonObject quoteContractObject;
         if (quoteContractValue instanceof JsonObject) {
            quoteContractObject = (JsonObject)quoteContractValue;
         } else {
            quoteContractObject = null;
         }

         CloudTaskOutputContract quoteContract = quoteContractObject != null
            ? (CloudTaskOutputContract)json.decodeFromJsonElement(CloudTaskOutputContract.Companion.serializer(), quoteContractObject) : null;
         quoteEntry = new CloudUsageEntry(chargeNo, estimatedCredits, maximumCredits, quoteAvailableCredits, shortfallCredits, sufficient,
            expiresAtMillis, quoteContract, outputWidth, outputHeight);
      } else {
         quoteEntry = null;
      }

      String downloadUrl = getStringOrNull(task, "download_url");
      String outputContentType = getStringOrNull(task, "output_content_type");
      Long outputSizeBytes = getLongValue(task, "output_size_bytes");
      boolean canPreview = getBooleanField(task, "can_preview");
      boolean canConfirm = getBooleanField(task, "can_confirm");
      boolean canCancel = getBooleanField(task, "can_cancel");
      boolean canRetry = getBooleanField(task, "can_retry");
      boolean canDownload = getBooleanField(task, "can_download");
      String errorCode = getStringOrNull(task, "error_code");
      String errorMessage = getStringOrNull(task, "error_message");
      // Without a result object, the output dimensions and frame count stay 0. checkOutputPromise
      // rejects zero width or height.
      int width = result != null ? getIntValue(result, "width") : 0;
      int height = result != null ? getIntValue(result, "height") : 0;
      int frameCount = result != null ? getIntValue(result, "frame_count") : 0;
      if (result != null) {
         Long resultDuration = getLongValue(result, "duration_ms");
         if (resultDuration != null) {
            durationMs = resultDuration;
         }
      }

      Long availableCredits = getLongValue(task, "available_credits");
      String outputShaValue;
      if (result != null) {
         outputShaValue = getStringOrNull(result, "output_sha256");
      } else {
         outputShaValue = null;
      }

      String outputSha256 = outputShaValue == null ? "" : outputShaValue;
      // parameters is read again here for the sticker style. A present style must decode as
      // AiStickerStyle.
      Object styleParametersValue = task.get("parameters");
      JsonObject styleParameters;
      if (styleParametersValue instanceof JsonObject) {
         styleParameters = (JsonObject)styleParametersValue;
      } else {
         styleParameters = null;
      }

      JsonElement styleElement;
      if (styleParameters != null) {
         styleElement = (JsonElement)styleParameters.get("style");
      } else {
         styleElement = null;
      }

      JsonObject styleObject;
      if (styleElement instanceof JsonObject) {
         styleObject = (JsonObject)styleElement;
      } else {
         styleObject = null;
      }

      AiStickerStyle style = styleObject != null ? (AiStickerStyle)json.decodeFromJsonElement(AiStickerStyle.Companion.serializer(), styleObject)
         : null;
      JsonElement gridElement;
      if (result != null) {
         gridElement = (JsonElement)result.get("grid");
      } else {
         gridElement = null;
      }

      JsonObject gridObject;
      if (gridElement instanceof JsonObject) {
         gridObject = (JsonObject)gridElement;
      } else {
         gridObject = null;
      }

      CloudTaskGrid grid = gridObject != null ? (CloudTaskGrid)json.decodeFromJsonElement(CloudTaskGrid.Companion.serializer(), gridObject) : null;
      Long expireMillis = getLongValue(task, "expire_time_millis");
      // Same rule as preview expiry: the millis field first, then expire_time.
      Long expireTime = expireMillis == null ? getLongValue(task, "expire_time") : expireMillis;
      // The constructor arguments are positional, so their order must match the
      // TransparentBackgroundTaskSnapshot constructor exactly.
      return new TransparentBackgroundTaskSnapshot(taskId, status, progressPercent, stage, stateVersion, previewTaskId, previewStrategy, previewKind,
         coverMaxEdge, previewMaxEdge, sourceWidth, sourceHeight, sourceFrameCount, sourceDurationMs, sourceAnimated, uploadPlan, previewUrl,
         previewContentType, previewSizeBytes, previewExpireTime, quoteEntry, downloadUrl, outputContentType, outputSizeBytes, canPreview,
         canConfirm, canCancel, canRetry, canDownload, errorCode, errorMessage, width, height, frameCount, durationMs, availableCredits,
         outputSha256, grid, style, expireTime, outputContract, inputPreparation, sourceSha256, outputFormat, outputAnimated, pipelineVersion,
         resultSizeBytes, loopCount, frameDurationsMs, layoutValidationVersion);
   }

   /**
    * Returns 0 when the key is missing, holds null, or holds content that does not parse as an
    * Int, such as "12.5" or 3000000000. Callers therefore cannot tell zero from missing.
    */
   public static final int getIntValue(JsonObject object, String name) {
      JsonElement element = (JsonElement)object.get(name);
      if (element != null) {
         JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
         if (primitive != null) {
            Integer value = JsonElementKt.getIntOrNull(primitive);
            if (value != null) {
               return value;
            }
         }
      }

      return 0;
   }

   /**
    * Returns null rather than 0 when the key is missing or the content does not parse as a Long,
    * so callers can tell absence from a real zero.
    */
   public static final Long getLongValue(JsonObject object, String name) {
      JsonElement element = (JsonElement)object.get(name);
      if (element != null) {
         JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
         if (primitive != null) {
            return JsonElementKt.getLongOrNull(primitive);
         }
      }

      return null;
   }

   /**
    * A successful Result passes through unchanged. A failure's throwable is rewrapped through
    * TransparentBackgroundFailures.toFailure with the given context and category, and stays a
    * failed Result.
    */
   public static final Object recoverFailure(Object result, String context, FailureKind category) {
      Throwable failure = Result.exceptionOrNull(result);
      return failure == null ? Result.box(result) : Result.box(ResultKt.createFailure(TransparentBackgroundFailures.toFailure(failure, context, category)));
   }

   /**
    * True only when path, size and fingerprint all match the record. Each value comes from the
    * original-source record when present, otherwise from the active record. For path and
    * fingerprint, a null in the original also falls back to the record. A null source always gives
    * false.
    */
   public static final boolean matchesSource(TransparentBackgroundActiveTaskRecord record, GifSourceFile source) {
      TransparentBackgroundOriginalSourceRecord original = record.getOriginalSource();
      if (source != null) {
         String sourcePath = source.getLocalPathOrUri();
         String recordPath;
         if (original == null || (recordPath = original.getPath()) == null) {
            recordPath = record.getSourcePath();
         }

         if (Intrinsics.areEqual(sourcePath, recordPath)
            && Intrinsics.areEqual(source.getSizeBytes(), original != null ? original.getSizeBytes() : record.getSizeBytes())) {
            String sourceFingerprint = source.getSourceVersion();
            String recordFingerprint;
            if (original == null || (recordFingerprint = original.getSourceFingerprint()) == null) {
               recordFingerprint = record.getSourceFingerprint();
            }

            if (Intrinsics.areEqual(sourceFingerprint, recordFingerprint)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Builds an id from at most the first 16 characters of the prefix, or "cloud-task" when that
    * part is blank. A dash follows, then three hex groups separated by dashes, each made from a
    * random 64-bit value read as unsigned. The result is cut to 80 characters.
    */
   public static final String randomTaskId(String prefix) {
      StringBuilder builder = new StringBuilder();
      String base = StringsKt.take(prefix, 16);
      builder.append(StringsKt.isBlank(base) ? "cloud-task" : base);
      builder.append('-');
      for (int i = 0; i < 3; i++) {
         if (i > 0) {
            builder.append('-');
         }

         builder.append(HexEncoder.encode(ByteUtils.toUnsigned(Random.Default.nextLong()), 16));
      }

      String id = builder.toString();
      return StringsKt.take(id, 80);
   }

   /**
    * Returns normally only when the finished task matches its frozen output contract for the given
    * kind. A missing contract throws IllegalArgumentException. A failed general check throws
    * "Result differs from the confirmed output promise", and a failed kind-specific check throws
    * "Check failed.". For a GIF, frames [100,100,50] with frameCount 3 and duration 250 pass,
    * while duration 240 fails.
    */
   public static final void checkOutputPromise(TransparentBackgroundTaskSnapshot task, OutputKind kind) {
      CloudTaskOutputContract contract = task.getOutputContract();
      if (contract == null) {
         throw new IllegalArgumentException("Frozen generation output is unavailable");
      }

      promise: {
         // General checks: format, content type, animated flag, pipeline version, width and height
         // must equal the contract's. The dimensions must also be positive, and the two size
         // fields must agree.
         if (Intrinsics.areEqual(contract.getFormat(), task.getOutputFormat()) && Intrinsics.areEqual(contract.getContentType(), task.getOutputContentType())
            && Intrinsics.areEqual(contract.getAnimated(), task.getOutputAnimated())
            && Intrinsics.areEqual(contract.getPipelineVersion(), task.getPipelineVersion()) && contract.getWidth() == task.getWidth()
            && contract.getHeight() == task.getHeight() && task.getWidth() > 0
            && task.getHeight() > 0 && Intrinsics.areEqual(task.getOutputSizeBytes(), task.getResultSizeBytes())) {
            Long resultSize = task.getResultSizeBytes();
            if ((resultSize != null ? resultSize.longValue() : 0L) > 0L) {
               Long checkedSize = task.getResultSizeBytes();
               Intrinsics.checkNotNull(checkedSize);
               // The size must be positive and no larger than the contract's maxSizeBytes.
               if (checkedSize <= contract.getMaxSizeBytes()) {
                  String outputSha256 = task.getOutputSha256();
                  // Requires exactly 64 hex digits in either case. The "" default for a missing
                  // output_sha256 fails here.
                  if (new Regex("[a-fA-F0-9]{64}").matches(outputSha256)) {
                     // Frame count and exact duration are checked only when the contract fixes
                     // them.
                     if (contract.getFrameCount() != null) {
                        Integer expectedFrames = contract.getFrameCount();
                        int frameCount = task.getFrameCount();
                        if (expectedFrames == null || expectedFrames.intValue() != frameCount) {
                           break promise;
                        }
                     }

                     if (contract.getDurationMs() != null) {
                        Long expectedDuration = contract.getDurationMs();
                        long durationMs = task.getDurationMs();
                        if (expectedDuration == null || expectedDuration.longValue() != durationMs) {
                           break promise;
                        }
                     }

                     // A null maxDurationMs means no upper limit.
                     if (contract.getMaxDurationMs() == null || task.getDurationMs() <= contract.getMaxDurationMs()) {
                        switch (kind) {
                           case StaticImage:
                              // A static image needs one frame, zero duration and a contract style
                              // whose identity matches the task's style. A contract without a
                              // style always fails.
                              if (CloudTaskOutputValidatorKt.isValidOutputContractWithDefaults(contract, kind, false, 2, null) && task.getFrameCount() == 1 && task.getDurationMs() == 0L) {
                                 AiStickerStyle style = contract.getStyle();
                                 if (style != null && style.matchesIdentity(task.getStickerStyle())) {
                                    break;
                                 }
                              }

                              throw new IllegalStateException("Check failed.");
                           case Gif:
                              frames: {
                                 // A GIF needs more than one frame and a positive duration. It
                                 // also needs a non-negative loop count equal to the contract's
                                 // when the contract sets one. There must be one positive duration
                                 // per frame, and the durations must add up to the total duration.
                                 if (CloudTaskOutputValidatorKt.isValidOutputContractWithDefaults(contract, kind, false, 2, null) && task.getFrameCount() > 1 && task.getDurationMs() > 0L
                                    && task.getLoopCount() != null && task.getLoopCount().intValue() >= 0
                                    && (contract.getLoopCount() == null || Intrinsics.areEqual(contract.getLoopCount(), task.getLoopCount()))
                                    && task.getFrameDurationsMs().size() == task.getFrameCount()) {
                                    List frameDurations = task.getFrameDurationsMs();
                                    if (!frameDurations.isEmpty()) {
                                       Iterator iterator = frameDurations.iterator();
                                       while (iterator.hasNext()) {
                                          if (((Number)iterator.next()).longValue() <= 0L) {
                                             break frames;
                                          }
                                       }
                                    }

                                    if (CollectionsKt.sumOfLong(task.getFrameDurationsMs()) == task.getDurationMs()) {
                                       break;
                                    }
                                 }
                              }

                              throw new IllegalStateException("Check failed.");
                           case StickerSheet:
                              // A sticker sheet needs one frame, zero duration, a grid equal to
                              // the contract's, a non-blank layout validation version and a
                              // matching contract style.
                              if (CloudTaskOutputValidatorKt.isValidOutputContractWithDefaults(contract, kind, false, 2, null) && task.getFrameCount() == 1 && task.getDurationMs() == 0L
                                 && Intrinsics.areEqual(contract.getGrid(), task.getOutputGrid()) && !StringsKt.isBlank(task.getLayoutValidationVersion())) {
                                 AiStickerStyle style = contract.getStyle();
                                 if (style != null && style.matchesIdentity(task.getStickerStyle())) {
                                    break;
                                 }
                              }

                              throw new IllegalStateException("Check failed.");
                           default:
                              throw new NoWhenBranchMatchedException();
                        }

                        return;
                     }
                  }
               }
            }
         }
      }

      throw new IllegalStateException("Result differs from the confirmed output promise");
   }

   /**
    * Throws IllegalStateException when the task's input identity, reference policy, sticker style
    * or confirmed contract differs from the stored record. All checks are skipped when the
    * repository has no task store.
    */
   public static final void verifyTaskAgainstRecord(TransparentTaskRepository repository, TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot task) {
      if (repository.getTaskStore() == null) {
         return;
      }

      // The source hash comparison ignores case, so the same digest in upper and lower case still
      // matches.
      if (!StringsKt.equals(task.getSourceSha256(), record.getSourceSha256(), true)) {
         throw new IllegalStateException("Task input identity changed");
      }

      if (!Intrinsics.areEqual(task.getInputPreparation(), record.getReferencePolicy())) {
         throw new IllegalStateException("Frozen reference policy changed");
      }

      // The style check runs only when the record froze a style. The task must then carry a style
      // whose identity matches.
      if (record.getStickerStyle() != null) {
         AiStickerStyle style = task.getStickerStyle();
         if (style == null || !style.matchesIdentity(record.getStickerStyle())) {
            throw new IllegalStateException("Frozen sticker style changed");
         }
      }

      // The contract must match only once the task is in a final-stage status (WaitingFinalUpload,
      // FinalQueued, FinalRunning or Success). Earlier stages may still report a different
      // contract.
      if (record.getOutputContract() != null && SetsKt.setOf(new TaskStatus[]{TaskStatus.WaitingFinalUpload, TaskStatus.FinalQueued, TaskStatus.FinalRunning,
         TaskStatus.Success}).contains(task.getStatus()) && !Intrinsics.areEqual(record.getOutputContract(), task.getOutputContract())) {
         throw new IllegalStateException("Confirmed output promise changed");
      }
   }

   /**
    * Builds the same three fields as buildUploadBody from the stored record, with no sha256. It
    * returns the object rather than a string.
    */
   public static final JsonObject buildUploadObject(TransparentBackgroundActiveTaskRecord record) {
      JsonObjectBuilder builder = new JsonObjectBuilder();
      JsonElementBuildersKt.put(builder, "file_name", record.getFileName());
      JsonElementBuildersKt.put(builder, "content_type", record.getContentType());
      JsonElementBuildersKt.put(builder, "size_bytes", record.getSizeBytes());
      return builder.build();
   }

   /**
    * Returns the primitive's content, so numbers and booleans come back as text. JSON null gives
    * null, and an object or array under the key makes getJsonPrimitive throw.
    */
   public static final String getStringOrNull(JsonObject object, String name) {
      JsonElement element = (JsonElement)object.get(name);
      if (element != null) {
         JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
         if (primitive != null) {
            return JsonElementKt.getContentOrNull(primitive);
         }
      }

      return null;
   }

   /**
    * Rebuilds a GifSourceFile from a stored record. Each identity field prefers the
    * original-source record and falls back to the active record when the original or its value is
    * null. The prepared hash, path and dimensions are filled only when the record has a reference
    * policy; otherwise they are null.
    */
   public static final GifSourceFile toSourceIdentity(TransparentBackgroundActiveTaskRecord record) {
      TransparentBackgroundOriginalSourceRecord original = record.getOriginalSource();
      String path;
      if (original == null || (path = original.getPath()) == null) {
         path = record.getSourcePath();
      }

      String fileName;
      if (original == null || (fileName = original.getFileName()) == null) {
         fileName = record.getFileName();
      }

      String contentType;
      if (original == null || (contentType = original.getContentType()) == null) {
         contentType = record.getContentType();
      }

      // As in matchesSource, the size comes from the original whenever one exists.
      long sizeBytes = original != null ? original.getSizeBytes() : record.getSizeBytes();
      String identityPath;
      if (original == null || (identityPath = original.getPath()) == null) {
         identityPath = record.getSourcePath();
      }

      String fingerprint;
      if (original == null || (fingerprint = original.getSourceFingerprint()) == null) {
         fingerprint = record.getSourceFingerprint();
      }

      CloudReferenceImagePolicy policy = record.getReferencePolicy();
      // The prepared values come from the active record, which describes the prepared input once a
      // reference policy was frozen.
      String preparedSha256 = record.getReferencePolicy() != null ? record.getSourceSha256() : null;
      String preparedPath = record.getReferencePolicy() != null ? record.getSourcePath() : null;
      Dimensions preparedDimensions = record.getReferencePolicy() != null ? new Dimensions(record.getSourceWidth(), record.getSourceHeight()) : null;
      return new GifSourceFile(path, fileName, contentType, Long.valueOf(sizeBytes), identityPath, preparedPath, fingerprint, null, preparedDimensions, null,
         preparedSha256, policy, 640, null);
   }
}
