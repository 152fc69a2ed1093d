/*
 * Gathers many unrelated factory, callback and serializer interfaces in one class, where the kind
 * passed in changes behaviour only in getEncodedSize and serialize: kind 1 handles one typed
 * attribute value and every other kind handles a resource with its entry list. For resources the
 * two passes share the ValueStack, because sizing pushes a ResourceMarshaler that serialize pops,
 * so sizing must run first. Most other overrides return shared defaults, do nothing, or act as an
 * empty tree node that points to itself. The companion keeps prebuilt instances and helpers that
 * build RenderNode2 trees for the invocation dialog.
 */
package unnamed

import com.instabug.bug.invocation.invocationdialog.BelmetorDialogActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.getstream.chat.android.models.Message
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Comparator
import okhttp3.ResponseBody
import kotlin.Unit

class SerializerAdapter(val kind: Int) : MessageSchema, Converter2, ErrorState4, ComponentRegistrar2, TreeNode,
    DefaultsProvider, ValueSource, EventHandler, SuccessContinuation<Any?, Any?>,
    CallbackHandler, ItemFactory, LoaderFactory, FileAcceptor, LifecycleCallbacks2, MigrationStep, SinkProvider,
    StatusCallback {
    /**
     * Empty tree-node behaviour: left, right and children all return this instance, the size is 0
     * and isEmpty is true, so a walk that reaches it finds nothing below.
     */
    override fun getLeft(): TreeNode = this
    override fun size(): Int = 0
    override fun isEmpty(): Boolean = true
    override fun getWeight(): Float = 1.0f
    /**
     * Unlike the other node getters, asking this empty node for its color throws instead of
     * returning a value.
     */
    override fun getColor(): NodeColor {
        throw IllegalStateException("not implemented")
    }
    override fun getChildren(): TreeNode = this
    override fun getAlpha(): Float = 0.0f
    override fun getValue() = null
    override fun getKey() = null
    override fun getRight(): TreeNode = this

    override fun provideDefault() = EmptyFunctions.noop

    override fun createDao() = StoreDefaults.dao

    override fun isNullable() = false

    override fun createDataSource(getUser: MultiCaseSuspendLambda) = StreamMediaHelper.dataSource

    /**
     * Computes the byte size that serialize will later write for the same key and value, so each
     * branch here must match the branch of the same kind and type in serialize.
     */
    override fun getEncodedSize(key: Any, value: Any, context: ValueStack): Int {
        return when (this.kind) {
            1 -> {
                val attributeKey = key as TypedKey
                val attrValue = value

                when (attributeKey.valueType) {
                    ValueType.STRING -> {
                        // A string's encoded length comes from the context, and the same value is
                        // passed as both the first and last argument of the length-delimited size.
                        val size = MarshalSizes.sizeOfString(attrValue as String, context)
                        LengthDelimited.size(size, ValueFields.stringValue.tagSize, size)
                    }

                    ValueType.STRING_ARRAY, ValueType.LONG_ARRAY, ValueType.BOOLEAN_ARRAY, ValueType.DOUBLE_ARRAY -> {
                        MarshalSizes.sizeOfArray(
                            ValueFields.arrayValue,
                            attributeKey.valueType,
                            attrValue as List<Any>,
                            StreamMediaHelper.arrayMarshaler,
                            context
                        )
                    }

                    // Only longs have a variable payload here: the tag size plus whatever
                    // VarintSize returns for this value.
                    ValueType.LONG -> ValueFields.intValue.tagSize + VarintSize.ofLong(attrValue as Long)

                    // Booleans add one byte after the tag and doubles add eight, whatever the
                    // value.
                    ValueType.BOOLEAN -> ValueFields.boolValue.tagSize + 1

                    ValueType.DOUBLE -> ValueFields.doubleValue.tagSize + 8
                    // Any other value type, including a null one, throws the same exception as
                    // serialize does.
                    ValueType.VALUE -> ValueMarshalers.valueMarshaler.getSize(attrValue as ValueData, context)
                    else ->
                        throw IllegalArgumentException("Unsupported attribute type.")
                }
            }
            else -> {
                // Any kind other than 1 treats the key as a resource and the value as its list of
                // entries, and an unexpected type fails with a ClassCastException.
                val span = key as ResourceData
                val links = value as List<Any>
                val hotfixImpl = ResourceMarshaler.create(span)
                // The marshaler built for sizing is pushed so that serialize can pop it and write
                // it without building it again.
                context.push(hotfixImpl)
                // The total adds the resource message, the repeated entries and the schema URL
                // field, in the order serialize writes them.
                var size = 0
                size += MessageSize.of(ResourceFields.resource, hotfixImpl)
                size += MarshalSizes.sizeOfMessages(ResourceFields.entries, links, ValueMarshalers.entryMarshaler, context)
                size += MarshalSizes.sizeOfNested(ResourceFields.schemaUrl, (span.schemaUrl), context)
                size
            }
        }
    }

    /**
     * Writes the fields that getEncodedSize counted, with the same type dispatch and the same
     * exception for unsupported types.
     */
    @Throws(IOException::class)
    override fun serialize(output: ProtoSerializer, key: Any, value: Any, context: ValueStack) {
        when (this.kind) {
            1 -> {
                val attrKey = key as TypedKey
                val attrValue = value
                when (attrKey.valueType) {
                    ValueType.STRING -> output.writeString(ValueFields.stringValue, attrValue as String, context)

                    ValueType.LONG -> output.writeLong(ValueFields.intValue, attrValue as Long)

                    ValueType.BOOLEAN -> output.writeBool(ValueFields.boolValue, attrValue as Boolean)

                    ValueType.DOUBLE -> output.writeDouble(ValueFields.doubleValue, attrValue as Double)

                    ValueType.STRING_ARRAY, ValueType.LONG_ARRAY, ValueType.BOOLEAN_ARRAY, ValueType.DOUBLE_ARRAY -> {
                        output.writeArray(
                            ValueFields.arrayValue,
                            attrKey.valueType,
                            attrValue as List<Any>,
                            StreamMediaHelper.arrayMarshaler,
                            context
                        )
                    }

                    ValueType.VALUE -> {
                        ValueMarshalers.valueMarshaler.writeTo(output, attrValue as ValueData, context)
                    }

                    else -> throw IllegalArgumentException("Unsupported attribute type.")
                }
            }
            else -> {
                val span = key as ResourceData
                val links = value

                // Takes the marshaler that the size pass pushed, so writing a resource depends on
                // getEncodedSize having run for it first.
                val hotfixImpl = context.pop(ResourceMarshaler::class.java) as ResourceMarshaler

                output.writeMessage(ResourceFields.resource, hotfixImpl)

                output.writeMessages(ResourceFields.entries, links as List<Any>, ValueMarshalers.entryMarshaler, context)
                output.writeStringField(ResourceFields.schemaUrl, span.schemaUrl, context)
            }
        }
    }

    override fun createUserRepository() = RepositoryDefaults.userRepository

    override fun createStore() = StoreDefaults.store

    /**
     * The range checks give no answer: isInRange throws and isWithin always returns false.
     */
    override fun isInRange(f: Float): Boolean { throw IllegalStateException("not implemented") }

    override fun isWithin(f: Float) = false

    /**
     * Makes a RedNode whose two children are both the shared kind-8 instance, which serves as the
     * empty leaf.
     */
    override fun createNode(key: Any?, value: Any?, comparator: Comparator<*>?): TreeNode {
        return RedNode(key, value, variantEight, variantEight)
    }

    /**
     * Lookups and copies on the empty node return it unchanged, so it never turns into a real
     * node.
     */
    override fun getLeft(key: Any?, comparator: Comparator<*>?): TreeNode = this

    override fun copy(color: TreeColor?, left: ValueNode?, right: ValueNode?): TreeNode = this

    override fun onPlaybackEvent(event: PlaybackEvent?) {}

    /**
     * Decodes the bytes as a SpansMessage and maps it to a list; IOException and
     * IllegalStateException are both rethrown wrapped in DeserializationException, while any other
     * exception passes through as it is.
     */
    @Throws(DeserializationException::class)
    override fun deserializeList(bytes: ByteArray): ArrayList<Any> {
        try {
            val mapValue = SpansMessage.ADAPTER.decode(bytes)
            val mapVal = mapValue as SpansMessage
            return SpanDataMapper.INSTANCE.fromProto(mapVal)
        } catch (ioException: IOException) {
            throw DeserializationException(ioException)
        } catch (illegalStateException: IllegalStateException) {
            throw DeserializationException(illegalStateException)
        }
    }

    /**
     * With a null database every statement is skipped, because each call goes through the
     * safe-call operator.
     */
    override fun migrate(database: SQLiteDatabase?) {
        database?.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_fragment_spans (" +
                    " id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                    "fragment_name TEXT," +
                    "app_launch_id TEXT DEFAULT  NULL ," +
                    "session_id INTEGER," +
                    " CONSTRAINT session_id" +
                    " FOREIGN KEY" +
                    " (session_id)" +
                    " REFERENCES apm_session_table(session_id) " +
                    " ON DELETE CASCADE " +
                    " )"
        )

        // The events table refers to fragment span ids and declares cascade deletion, so a span's
        // events are removed along with it.
        database?.execSQL(
            "CREATE TABLE IF NOT EXISTS apm_fragment_spans_events (" +
                    " id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "event_name TEXT," +
                    "start_time INTEGER," +
                    "duration INTEGER," +
                    "fragment_id INTEGER," +
                    " CONSTRAINT fragment_id" +
                    " FOREIGN KEY (fragment_id)" +
                    " REFERENCES apm_fragment_spans(id)" +
                    " ON DELETE CASCADE" +
                    " )"
        )

        val sessionMetadaTable = "apm_session_meta_data"
        val newColumn1 = "fragment_spans_total_count"
        // Yields the column name only when the check returns false: a present column gives true
        // and a null database gives null, and both of these differ from false, so the result is
        // null and nothing is altered.
        val columnCheckStr1 =
            if (database?.let { ColumnExistenceChecker.hasColumn(it, sessionMetadaTable, newColumn1) } != false) null else newColumn1

        columnCheckStr1?.let {
            // For example, this formats to "ALTER TABLE apm_session_meta_data ADD COLUMN
            // fragment_spans_total_count INTEGER DEFAULT 0", with the second and third arguments
            // joined by %s%s.
            database?.execSQL(
                String.format(
                    "ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
                    sessionMetadaTable as CharSequence,
                    it,
                    " INTEGER"
                )
            )
        }

        val newColumn2 = "fragment_spans_dropped_count"
        val columnCheckStr2 =
            if (database?.let { ColumnExistenceChecker.hasColumn(it, sessionMetadaTable, newColumn2) } != false) null else newColumn2

        columnCheckStr2?.let {
            database?.execSQL(
                String.format(
                    "ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0",
                    sessionMetadaTable as CharSequence,
                    it,
                    " INTEGER"
                )
            )
        }

        database?.execSQL(
            "ALTER TABLE apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0"
        )

        database?.execSQL(
            "ALTER TABLE dangling_apm_network_log ADD COLUMN user_modified BOOLEAN DEFAULT  0"
        )
    }

    /**
     * Logs first and then installs the dismiss callback; each .javaClass result is thrown away, so
     * those lines matter only for the effect of the getInstance or getConfig call they make.
     */
    override fun run() {
        LogRunner.log(
            "BELMETOR-BR",
            "Setting OnSdkDismissCallback"
        )

        ChatListener.getInstance().javaClass

        DiagnosticsManager.getInstance().javaClass

        DismissCallbackInstaller.install()

        DiagnosticsManager.getConfig().javaClass

        SdkSettings.getInstance().javaClass
    }

    override fun createConfigStore(): ChannelConfigStore {
        return RepositoryDefaults.configStore
    }

    override fun createQueryRepository(): QueryChannelsStore {
        return NoOpSyncStore.instance
    }

    override fun createChatRepository(getUser: MultiCaseSuspendLambda): ChatRepository2 {
        return NoOpChatRepository2.instance
    }

    override fun createChannelRepository(
        getUser: MultiCaseSuspendLambda,
        getMessage: SuspendFunctionDispatcher
    ): ChatCacheDao {
        return NoOpChannelRepository.instance
    }

    /**
     * Runs the listener's onStart at once instead of registering it, which is why removal has
     * nothing to undo.
     */
    override fun onStartCallback(listener: StartListener) = listener.onStart()

    override fun removeStartCallback(listener: StartListener) {}

    /**
     * Closes the response body without reading it and returns Unit, so the body's content is
     * dropped; an argument that is not a ResponseBody throws ClassCastException.
     */
    override fun convert(arg: Any?): Any {
        (arg as ResponseBody).close()
        return Unit
    }

    /**
     * Reports failure as false instead of throwing; only IOException is caught, and options is not
     * read.
     */
    override fun accept3(data: Any, file: File, options: FileInfo): Boolean {
        return try {
            BufferFileWriter.write(data as ByteBuffer, file)
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Looks up the Executor registered under the ExecutorQualifier key in the container and wraps
     * it.
     */
    override fun provideExecutor(container: CrashlyticsComponent): Any {
        return ExecutorWrapper.wrap(container.get(QualifiedKey(ExecutorQualifier::class.java, java.util.concurrent.Executor::class.java)) as java.util.concurrent.Executor)
    }

    override fun createEventSink(): TreeNode {
        return this
    }

    /**
     * A bundle that holds a "google.messenger" key becomes a null result, while any other bundle,
     * or null, is passed through unchanged, all as tasks that are already complete.
     */
    override fun then(result: Any?): Task<Any?> {
        val bundle = result as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult<Any?>(null)
        }
        return Tasks.forResult<Any?>(bundle)
    }

    override fun createChatItem(i: Int) = EmptyChatItem()

    override fun getTypeName(): String = "ndk"

    override fun onStart() {}
    override fun onCancel() {}
    override fun onError() {}

    override fun clear() {
    }

    override fun onLongValue(l: Long, uh: EventPayload3) {
    }

    fun checkMessageArguments(message: Message, channelType: String, channelId: String) {
    }

    /**
     * Uses the value of an Annotation2 on the class when it is present and not null, and otherwise
     * falls back to the simple class name.
     */
    fun resolveName(instance: Any): String {
        val annotation = instance.javaClass.getAnnotation(Annotation2::class.java)
        return annotation?.value ?: instance.javaClass.simpleName
    }

    companion object {
        /**
         * Being synchronized means that concurrent first calls create only one kind-0 instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): SerializerAdapter =
            instance ?: SerializerAdapter(0).also {
                instance = it
            }

        @JvmField
        val variantOne = SerializerAdapter(1)
        @JvmField
        val variantTwo = SerializerAdapter(2)
        @JvmField
        var instance: SerializerAdapter? = null

        @JvmField
        val variantFour = SerializerAdapter(4)
        @JvmField
        val variantFive = SerializerAdapter(5)
        @JvmField
        val variantSix = SerializerAdapter(6)

        @JvmField
        val variantSeven = SerializerAdapter(7)
        @JvmField
        val variantEight = SerializerAdapter(8)
        @JvmField
        val variantNine = SerializerAdapter(9)

        @JvmField
        val variantTen = SerializerAdapter(10)
        @JvmField
        val variantEleven = SerializerAdapter(11)
        @JvmField
        val variantTwelve = SerializerAdapter(12)

        @JvmField
        val variantThirteen = SerializerAdapter(13)
        @JvmField
        val variantFourteen = SerializerAdapter(14)
        @JvmField
        val variantFifteen = SerializerAdapter(15)

        /**
         * Builds a node recursively: a priority other than -1 gives a RenderNode2 with startOffset
         * set to that priority, while -1 gives a DefaultSessionConfig with startOffset -1.
         * Children come from the non-null entries of options, each linked to the new node as its
         * parent, and null options produce an empty child list.
         */
        @JvmStatic
        fun toSpanData(pluginPromptOption: PromptOption, parent: RenderNode2?): RenderNode2 {
            val renderNode2 = if (pluginPromptOption.priority != -1)
                RenderNode2()
                    .apply {
                        startOffset = pluginPromptOption.priority
                    } else {
                    DefaultSessionConfig()
                        .apply {
                            startOffset = -1
                        }
            }

            val mutableList = ArrayList<RenderNode2>()
            val options = pluginPromptOption?.options // nullable array
            for(index in (0 until (options?.size ?: 0))) {
                val o = options?.get(index)
                if(o != null) {
                    mutableList.add(toSpanData(o as PromptOption, renderNode2))
                }
            }

            return renderNode2.apply {
                width = pluginPromptOption.width
                name = pluginPromptOption.pluginName
                label = pluginPromptOption.pluginId
                id = pluginPromptOption.count
                height = pluginPromptOption.height
                visible = pluginPromptOption.enabled
                // The parent link is set only when one is passed, so top-level nodes keep whatever
                // default their class gives them.
                parent?.let { this.parent = it }
                children = mutableList
            }
        }


        @JvmStatic
        fun showInvocationDialog(activity: Activity, uri: Uri?) {

            // The dialog header comes from the INVOCATION_HEADER placeholder, resolved against a
            // localized string for the activity's locale.
            val s =
                ErrorReporter4.resolve(
                    PlaceholderKey.INVOCATION_HEADER,
                    LocalizedStrings.getString(
                        AppStateHelper.getLocale(activity),
                        2132018615,
                        activity,
                        null
                    )
                )

            BugReportingManager.getInstance().javaClass

            val list =
                AppStateHelper.getPromptOptions()

            val list2 = ArrayList<RenderNode2>()

            // Every top-level option is converted with a null parent, so each becomes the root of
            // its own subtree.
            for(j in 0 until list.size) {
                list2.add(toSpanData(list[j] as PromptOption, null))
            }

            val intent: Intent = BelmetorDialogActivity.v(
                activity,
                s,
                uri,
                list2,
                false
            )

            // Only building the intent happens on the calling thread; it is then passed with the
            // activity to DispatchRunnable2, which runs through ExecutorProvider.
            ExecutorProvider.execute(DispatchRunnable2(activity, intent, 24))
        }

        @JvmStatic
        fun showDialogAsync(activity: Activity, uri: Uri?, s: String, list: ArrayList<PromptOption>) {

            ExecutorProvider.execute(TaskRunnable4(activity, s, uri, list, 2))
        }

        @JvmStatic
        fun createHelper(context: Context) = ChannelNameResolver(context)
    }
}
