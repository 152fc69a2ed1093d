/*
 * Bundles twenty-two deferred actions behind one function object. The constructor captures a
 * target, an argument and an integer kind, and invoke picks the branch for that kind, casts the
 * two values to the types that branch needs and returns its result. Kinds 0 to 20 each have their
 * own branch, and any other kind, negative ones included, falls to the type-alias constructor
 * branch. Branches range from UI callbacks and Compose state writes to billing navigation and
 * Kotlin reflection descriptor work, so the result is Unit for some and a list, string, type or
 * descriptor for others. Nothing is checked when the object is built: a target or argument of the
 * wrong runtime type makes invoke throw ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

// Runs one of several deferred actions on the two captured values, chosen by kind.
class DispatchLambda3(private val target: Any?, private val argument: Any?, private val kind: Int) : () -> Any? {
    /**
     * The return type is Any? and differs per branch, so the caller must know which kind it built.
     * Branches that call a lambda return whatever that lambda returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Element types in generic casts like this one are unchecked, so a list holding other
            // types fails only when an element is used.
            val concrete = target as List<KotlinTypeMarker>
            val extension = argument as AbstractSignatureParts
            val result = ArrayList<KotlinType>()
            for (element in concrete) {
                // Elements for which m returns null are dropped. A three-element input where one
                // element maps to null yields a two-element list, and an empty input yields an
                // empty list.
                val transformed = extension.m(element)
                if (transformed != null) {
                    result.add(transformed)
                }
            }
            result
        }
        1 -> {
            val lambda = target as (DownloadedMedia) -> Unit
            lambda(argument as DownloadedMedia)
        }
        2 -> {
            val clazz = target as Class<*>
            // For a class with canonical name a.B and a one-entry map, this gives "@a.B(" plus
            // that entry as formatted by MapEntryFormatter.INSTANCE plus ")", and an empty map
            // gives "@a.B()". canonicalName is null for local or anonymous classes, which then
            // print as "@null".
            val values = argument as Map<*, *>
            "@" + clazz.canonicalName + values.entries.joinToString(", ", "(", ")", transform = MapEntryFormatter.INSTANCE)
        }
        3 -> {
            // The target is always called with null first, then the argument is invoked with no
            // arguments. If the first call throws, the second never runs.
            val lambda = target as (Any?) -> Unit
            lambda(null)
            (argument as () -> Unit)()
        }
        4 -> {
            val registry = target as SnapshotStateSet<Any?>
            // Toggles membership: with the set holding a, argument a removes it and argument b
            // adds it. Because the set is snapshot state, Compose readers of it are recomposed
            // after the change.
            if (registry.contains(argument)) {
                registry.remove(argument)
            } else {
                registry.add(argument)
            }
            Unit
        }
        5 -> {
            val navigator = target as BillingNavigator2
            val subscription = argument as SubscriptionModel
            // This cast assumes the BillingNavigator2 instance is also a BillingNavigator; any
            // other implementation throws ClassCastException here.
            val activity: BillingActivity = (navigator as BillingNavigator).activity
            when (subscription.platform) {
                // iOS subscriptions stay inside the app, so an id of 42 yields the route
                // ios_subscription_screen/42. Android and web subscriptions open external pages
                // through MvUtils.openUrl instead.
                BillingPlatform.IOS -> activity.navHostController.navigate("ios_subscription_screen/{extra_id}".replace("{extra_id}", subscription.id), null, null)
                BillingPlatform.ANDROID -> MvUtils.openUrl(activity, "https://play.google.com/store/account/subscriptions")
                BillingPlatform.WEB -> MvUtils.openUrl(activity, "https://account.example/billing")
            }
            Unit
        }
        6 -> {
            val viewModel = target as BillingViewModel
            val transaction = argument as TransactionsModel
            // The selection is forwarded as an event, so the view model decides what happens next.
            viewModel.onEvent(TransactionSelected(transaction))
            Unit
        }
        7 -> {
            // A null callback makes this branch a no-op, and the argument is then never cast, so a
            // wrong argument type goes unnoticed.
            val callback = target as ((QuestCategory) -> Unit)?
            callback?.invoke(argument as QuestCategory)
            Unit
        }
        8 -> {
            val resolverContext = target as LazyJavaResolverContext
            val annotations = argument as Annotations
            // Reading value forces the lazy held in c if it has not been computed yet; the
            // annotations are then passed together with it and a.q to the static b.
            AbstractAnnotationTypeQualifierResolver.b(resolverContext.a.q, (resolverContext.c as Lazy<JavaTypeQualifiersByElementType>).value, annotations)
        }
        9 -> {
            val classDescriptor = target as DeserializedClassDescriptor
            val entry = argument as ProtoBuf.EnumEntry
            // toList copies whatever collection c returns into a List for the caller.
            classDescriptor.t.a.e.c(classDescriptor.D, entry).toList()
        }
        10 -> {
            val handler = target as (String) -> Unit
            val lambdaArg = argument as String
            handler(lambdaArg)
        }
        11 -> {
            val sink = target as (EveRecommendation) -> Unit
            sink(argument as EveRecommendation)
        }
        12 -> {
            val flag = target as MutableState<Boolean>
            val model = argument as MutableState<Any?>
            flag.value = false
            model.value = null
            Unit
        }
        13 -> {
            val context2 = target as LazyJavaResolverContext
            val containerElement = argument as JavaAnnotationDescriptor
            // The result is the defaultType of the class reached from the annotation's a through
            // the chain on the context's components.
            val type: SimpleType = context2.a.o.e().j(containerElement.a).defaultType
            type
        }
        14 -> {
            val descriptor1 = target as LazyJavaClassDescriptor
            val arg = argument as ClassDescriptor
            // Reads twenty-two components from the existing context so they can be passed
            // unchanged into a fresh JavaResolverComponents.
            val resolverContext = descriptor1.r
            val components = resolverContext.a
            val storageManager: StorageManager = components.a
            val javaClassFinder: JavaClassFinder = components.b
            val kotlinClassFinder: KotlinClassFinder = components.c
            val deserializedDescriptorResolver: DeserializedDescriptorResolver = components.d
            val signaturePropagator: SignaturePropagator = components.e
            val errorReporter: ErrorReporter = components.f
            val propertyInitializerEvaluator: JavaPropertyInitializerEvaluator = components.h
            val samConversionResolver: SamConversionResolver = components.i
            val sourceElementFactory: JavaSourceElementFactory = components.j
            val moduleClassResolver: ModuleClassResolver = components.k
            val packagePartProvider: PackagePartProvider = components.l
            val supertypeLoopChecker: SupertypeLoopChecker = components.m
            val lookupTracker: LookupTracker = components.n
            val module: ModuleDescriptor = components.o
            val reflectionTypes: ReflectionTypes = components.p
            val annotationTypeQualifierResolver: AnnotationTypeQualifierResolver = components.q
            val signatureEnhancement: SignatureEnhancement = components.r
            val javaClassesTracker: JavaClassesTracker = components.s
            val settings: JavaResolverSettings = components.t
            val kotlinTypeChecker: NewKotlinTypeChecker = components.u
            val javaTypeEnhancementState: JavaTypeEnhancementState = components.v
            val javaModuleResolver: JavaModuleAnnotationsProvider = components.w
            // Arguments are positional, so their order here must stay in step with the
            // JavaResolverComponents constructor. Swapping two of the same type would compile and
            // silently mix them up.
            val newComponents = JavaResolverComponents(
                storageManager, javaClassFinder, kotlinClassFinder, deserializedDescriptorResolver,
                signaturePropagator, errorReporter, propertyInitializerEvaluator, samConversionResolver,
                sourceElementFactory, moduleClassResolver, packagePartProvider, supertypeLoopChecker,
                lookupTracker, module, reflectionTypes, annotationTypeQualifierResolver, signatureEnhancement,
                javaClassesTracker, settings, kotlinTypeChecker, javaTypeEnhancementState, javaModuleResolver
            )
            val typeParameterResolver: TypeParameterResolver = resolverContext.b
            val delegate = resolverContext.c
            // The lazy delegate is shared, not recreated, so the new context and the old one see
            // the same value once it is computed.
            val context = LazyJavaResolverContext(newComponents, typeParameterResolver, delegate as Lazy<JavaTypeQualifiersByElementType?>)
            val containingDeclaration: DeclarationDescriptor = descriptor1.containingDeclaration
            val jClass: JavaClass = descriptor1.p
            // The new descriptor keeps the original's container and Java class but takes arg as
            // its extra class descriptor.
            LazyJavaClassDescriptor(context, containingDeclaration, jClass, arg)
        }
        15 -> {
            val candidate = target as KotlinTypeRefiner
            val marker = argument as LazyWrappedType
            // j is invoked each time this branch runs, and its result must be a KotlinTypeMarker
            // or the cast throws.
            val computed = marker.j.invoke()
            candidate.a(computed as KotlinTypeMarker)
        }
        16 -> {
            val handler = target as (String) -> Unit
            val snapshot = argument as MemorySnapshot
            // Only the snapshot's id reaches the handler.
            handler(snapshot.id)
        }
        17 -> {
            val thisType = target as NewCapturedTypeConstructor
            val refiner = argument as KotlinTypeRefiner
            // A lazy holding null is treated as an empty list, giving an empty result. Otherwise
            // each type is mapped through G0 with the refiner, in order, into a list sized up
            // front, so three inputs give three outputs.
            val sequence = (thisType.l as Lazy<List<UnwrappedType>?>).value ?: emptyList()
            val convertedResult = ArrayList<KotlinType>(sequence.size)
            for (type in sequence) {
                convertedResult.add(type.G0(refiner))
            }
            convertedResult
        }
        18 -> {
            val navigator2 = target as BillingNavigator2
            val model2 = argument as TransactionsModel
            val billingNavigator = navigator2 as BillingNavigator
            // Navigation uses only the transaction id, and the same BillingNavigator cast rule as
            // kind 5 applies.
            billingNavigator.navigateToPaymentDetails(model2.id)
            Unit
        }
        19 -> {
            val lambdaHandler = target as (StoriesModel) -> Unit
            val model3 = argument as StoriesModel
            lambdaHandler(model3)
        }
        20 -> {
            val outputState = argument as MutableState<TargetPreset?>
            // A null target clears the selection, and a preset sets it.
            outputState.value = target as TargetPreset?
            Unit
        }
        else -> {
            // Any kind outside 0 to 20 lands here. It builds a constructor descriptor for the type
            // alias, reusing the wrapped constructor's annotations and kind and the alias's source
            // element.
            val functionParam = target as TypeAliasConstructorDescriptorImpl
            val ctor = argument as ClassConstructorDescriptor
            val storageManager: StorageManager = functionParam.L
            val typeAlias: TypeAliasDescriptor = functionParam.M
            val annotations: Annotations = ctor.annotations
            val memberKind: CallableMemberDescriptor.Kind = ctor.kind
            val source: SourceElement = typeAlias.source
            val substituted: FunctionDescriptorImpl = TypeAliasConstructorDescriptorImpl(storageManager, typeAlias, ctor, functionParam, annotations, memberKind, source)
            // When h() on the alias is null there is no substitutor, and the branch returns null
            // without initialising the new descriptor.
            val substitutor: TypeSubstitutor? = if (typeAlias.h() == null) null else TypeSubstitutor.d(typeAlias.R())
            var result: DeclarationDescriptorImpl? = null
            if (substitutor != null) {
                var receiver: AbstractReceiverParameterDescriptor? = null
                val extensionReceiver: ReceiverParameterDescriptor? = ctor.U()
                if (extensionReceiver != null) {
                    receiver = extensionReceiver.b(substitutor)
                    result = receiver
                }
                // Context receivers are substituted one by one, keeping their order.
                val contextReceivers = ctor.contextReceiverParameters.map { it.b(substitutor) }
                val typeParameters = typeAlias.n()
                val valueParameters = functionParam.f()
                // Throws NullPointerException if functionParam has no n yet.
                val returnType = functionParam.n!!
                // Initialises the descriptor as FINAL with the alias's visibility, not the
                // constructor's; this initialised descriptor is what the branch returns.
                substituted.C0(null, receiver, contextReceivers, typeParameters, valueParameters, returnType, Modality.FINAL, typeAlias.visibility)
                result = substituted
            }
            result
        }
    }
}
