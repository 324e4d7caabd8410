/*
 * Exposes icon resources from ProviderFactory through a singleton, building each one only when it
 * is first asked for. Every entry is a matched triple sharing one name suffix: a static
 * kotlin.Lazy field wrapping a lambda, a static create method that lambda calls, and an instance
 * getter. The create method forwards to the ProviderFactory method with the same suffix, and the
 * getter reads the Lazy and casts its value to IconResource. Control runs getter, then
 * Lazy.getValue, then lambda, then create method, then ProviderFactory, and the Lazy keeps the
 * result for later calls. All state sits in the static delegates, so every instance of this class
 * sees the same resources.
 */
package app.provider;

import icon.IconResource;
import kotlin.Lazy;
import lazy.LazyFactory;

// Holds one lazily created icon resource per factory method of ProviderFactory.
public final class ProviderRegistry {

    /**
     * Shared entry point for the instance getters, as in ProviderRegistry.INSTANCE.getProviderb().
     * The getters read only static fields, so any instance returns the same resources as this one.
     * Static fields initialize in textual order, so this instance exists before any delegate below
     * is built; none of those initializers reads INSTANCE.
     */
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    /**
     * The lambda is handed over, not its result, so building this field during class
     * initialization does not reach ProviderFactory; createProviderb runs only when the Lazy
     * evaluates it. Lazy is used as a raw type here, so getValue returns Object and getProviderb
     * adds the cast back to IconResource. Code that reads this public field directly gets Object
     * and must cast the same way.
     */
    public static final Lazy providerb$delegate =
            LazyFactory.create(() -> createProviderb());
    /**
     * The suffix after "provider" ties each delegate to its create method and getter, here
     * createProviderc and getProviderc. Each of the three names has to be kept in step with the
     * other two: every entry shares the type IconResource, so pointing a lambda or getter at the
     * wrong neighbour still compiles and quietly hands out another entry's icon.
     */
    public static final Lazy providerc$delegate =
            LazyFactory.create(() -> createProviderc());
    public static final Lazy providerd$delegate =
            LazyFactory.create(() -> createProviderd());
    public static final Lazy providere$delegate =
            LazyFactory.create(() -> createProvidere());
    public static final Lazy providerf$delegate =
            LazyFactory.create(() -> createProviderf());
    public static final Lazy providerg$delegate =
            LazyFactory.create(() -> createProviderg());
    public static final Lazy providerh$delegate =
            LazyFactory.create(() -> createProviderh());
    public static final Lazy provideri$delegate =
            LazyFactory.create(() -> createProvideri());
    public static final Lazy providerj$delegate =
            LazyFactory.create(() -> createProviderj());
    public static final Lazy providerk$delegate =
            LazyFactory.create(() -> createProviderk());
    public static final Lazy providerl$delegate =
            LazyFactory.create(() -> createProviderl());
    public static final Lazy providerm$delegate =
            LazyFactory.create(() -> createProviderm());
    public static final Lazy providern$delegate =
            LazyFactory.create(() -> createProvidern());
    public static final Lazy providero$delegate =
            LazyFactory.create(() -> createProvidero());
    public static final Lazy providerp$delegate =
            LazyFactory.create(() -> createProviderp());
    public static final Lazy providerq$delegate =
            LazyFactory.create(() -> createProviderq());
    public static final Lazy providerr$delegate =
            LazyFactory.create(() -> createProviderr());
    public static final Lazy providers$delegate =
            LazyFactory.create(() -> createProviders());
    public static final Lazy providert$delegate =
            LazyFactory.create(() -> createProvidert());
    public static final Lazy provideru$delegate =
            LazyFactory.create(() -> createProvideru());
    public static final Lazy providerv$delegate =
            LazyFactory.create(() -> createProviderv());
    public static final Lazy providerw$delegate =
            LazyFactory.create(() -> createProviderw());
    public static final Lazy providerx$delegate =
            LazyFactory.create(() -> createProviderx());
    public static final Lazy providery$delegate =
            LazyFactory.create(() -> createProvidery());
    public static final Lazy providerz$delegate =
            LazyFactory.create(() -> createProviderz());
    /**
     * The uppercase suffixes follow the same pattern as the lowercase ones before them; providerA
     * and providera are separate names and separate entries in Java. A lambda calling
     * createProvidera instead of createProviderA would still compile, since both exist, so a typo
     * in case yields the wrong icon rather than a build error.
     */
    public static final Lazy providerA$delegate =
            LazyFactory.create(() -> createProviderA());
    public static final Lazy providerB$delegate =
            LazyFactory.create(() -> createProviderB());
    public static final Lazy providerC$delegate =
            LazyFactory.create(() -> createProviderC());
    public static final Lazy providerD$delegate =
            LazyFactory.create(() -> createProviderD());
    public static final Lazy providerE$delegate =
            LazyFactory.create(() -> createProviderE());
    public static final Lazy providerF$delegate =
            LazyFactory.create(() -> createProviderF());
    public static final Lazy providerG$delegate =
            LazyFactory.create(() -> createProviderG());
    public static final Lazy providerH$delegate =
            LazyFactory.create(() -> createProviderH());
    public static final Lazy providerI$delegate =
            LazyFactory.create(() -> createProviderI());
    public static final Lazy providerJ$delegate =
            LazyFactory.create(() -> createProviderJ());
    public static final Lazy providerK$delegate =
            LazyFactory.create(() -> createProviderK());
    public static final Lazy providerL$delegate =
            LazyFactory.create(() -> createProviderL());
    public static final Lazy providerM$delegate =
            LazyFactory.create(() -> createProviderM());
    public static final Lazy providerN$delegate =
            LazyFactory.create(() -> createProviderN());
    public static final Lazy providerO$delegate =
            LazyFactory.create(() -> createProviderO());
    public static final Lazy providerP$delegate =
            LazyFactory.create(() -> createProviderP());
    public static final Lazy providerQ$delegate =
            LazyFactory.create(() -> createProviderQ());
    public static final Lazy providerR$delegate =
            LazyFactory.create(() -> createProviderR());
    public static final Lazy providerS$delegate =
            LazyFactory.create(() -> createProviderS());
    public static final Lazy providerT$delegate =
            LazyFactory.create(() -> createProviderT());
    public static final Lazy providerU$delegate =
            LazyFactory.create(() -> createProviderU());
    public static final Lazy providerV$delegate =
            LazyFactory.create(() -> createProviderV());
    public static final Lazy providerW$delegate =
            LazyFactory.create(() -> createProviderW());
    public static final Lazy providerX$delegate =
            LazyFactory.create(() -> createProviderX());
    public static final Lazy providerY$delegate =
            LazyFactory.create(() -> createProviderY());
    public static final Lazy providerZ$delegate =
            LazyFactory.create(() -> createProviderZ());
    /**
     * Suffixes with a trailing digit are distinct entries, each with its own delegate, create
     * method and getter. Here the lambda reaches ProviderFactory.providera0 through
     * createProvidera0. No delegate in this class depends on another, so the order of these
     * declarations affects only the order they are built during class initialization.
     */
    public static final Lazy providera0$delegate =
            LazyFactory.create(() -> createProvidera0());
    public static final Lazy providerb0$delegate =
            LazyFactory.create(() -> createProviderb0());
    public static final Lazy providerc0$delegate =
            LazyFactory.create(() -> createProviderc0());
    public static final Lazy providerd0$delegate =
            LazyFactory.create(() -> createProviderd0());
    public static final Lazy providere0$delegate =
            LazyFactory.create(() -> createProvidere0());
    public static final Lazy providerf0$delegate =
            LazyFactory.create(() -> createProviderf0());
    public static final Lazy providerg0$delegate =
            LazyFactory.create(() -> createProviderg0());
    public static final Lazy providerh0$delegate =
            LazyFactory.create(() -> createProviderh0());
    public static final Lazy provideri0$delegate =
            LazyFactory.create(() -> createProvideri0());
    public static final Lazy providerj0$delegate =
            LazyFactory.create(() -> createProviderj0());
    public static final Lazy providerk0$delegate =
            LazyFactory.create(() -> createProviderk0());
    public static final Lazy providerl0$delegate =
            LazyFactory.create(() -> createProviderl0());
    public static final Lazy providerm0$delegate =
            LazyFactory.create(() -> createProviderm0());
    public static final Lazy providern0$delegate =
            LazyFactory.create(() -> createProvidern0());
    public static final Lazy providero0$delegate =
            LazyFactory.create(() -> createProvidero0());
    public static final Lazy providerp0$delegate =
            LazyFactory.create(() -> createProviderp0());
    public static final Lazy providerq0$delegate =
            LazyFactory.create(() -> createProviderq0());
    public static final Lazy providerr0$delegate =
            LazyFactory.create(() -> createProviderr0());
    public static final Lazy providers0$delegate =
            LazyFactory.create(() -> createProviders0());
    public static final Lazy providert0$delegate =
            LazyFactory.create(() -> createProvidert0());
    public static final Lazy provideru0$delegate =
            LazyFactory.create(() -> createProvideru0());
    public static final Lazy providerv0$delegate =
            LazyFactory.create(() -> createProviderv0());
    public static final Lazy providerw0$delegate =
            LazyFactory.create(() -> createProviderw0());
    public static final Lazy providerx0$delegate =
            LazyFactory.create(() -> createProviderx0());
    public static final Lazy providery0$delegate =
            LazyFactory.create(() -> createProvidery0());
    public static final Lazy providerz0$delegate =
            LazyFactory.create(() -> createProviderz0());
    /**
     * Because the field is final, the Lazy cannot be swapped after class initialization. To change
     * what getProviderA0 returns, change createProviderA0 or ProviderFactory.providerA0, not this
     * reference.
     */
    public static final Lazy providerA0$delegate =
            LazyFactory.create(() -> createProviderA0());
    public static final Lazy providerB0$delegate =
            LazyFactory.create(() -> createProviderB0());
    public static final Lazy providerC0$delegate =
            LazyFactory.create(() -> createProviderC0());
    public static final Lazy providerD0$delegate =
            LazyFactory.create(() -> createProviderD0());
    public static final Lazy providerE0$delegate =
            LazyFactory.create(() -> createProviderE0());
    public static final Lazy providerF0$delegate =
            LazyFactory.create(() -> createProviderF0());
    public static final Lazy providerG0$delegate =
            LazyFactory.create(() -> createProviderG0());
    public static final Lazy providerH0$delegate =
            LazyFactory.create(() -> createProviderH0());
    public static final Lazy providerI0$delegate =
            LazyFactory.create(() -> createProviderI0());
    public static final Lazy providerJ0$delegate =
            LazyFactory.create(() -> createProviderJ0());
    public static final Lazy providerK0$delegate =
            LazyFactory.create(() -> createProviderK0());
    public static final Lazy providerL0$delegate =
            LazyFactory.create(() -> createProviderL0());
    public static final Lazy providerM0$delegate =
            LazyFactory.create(() -> createProviderM0());
    public static final Lazy providerN0$delegate =
            LazyFactory.create(() -> createProviderN0());
    public static final Lazy providerO0$delegate =
            LazyFactory.create(() -> createProviderO0());
    public static final Lazy providerP0$delegate =
            LazyFactory.create(() -> createProviderP0());
    public static final Lazy providerQ0$delegate =
            LazyFactory.create(() -> createProviderQ0());
    public static final Lazy providerR0$delegate =
            LazyFactory.create(() -> createProviderR0());
    public static final Lazy providerS0$delegate =
            LazyFactory.create(() -> createProviderS0());
    public static final Lazy providerT0$delegate =
            LazyFactory.create(() -> createProviderT0());
    public static final Lazy providerU0$delegate =
            LazyFactory.create(() -> createProviderU0());
    public static final Lazy providerV0$delegate =
            LazyFactory.create(() -> createProviderV0());
    public static final Lazy providerW0$delegate =
            LazyFactory.create(() -> createProviderW0());
    public static final Lazy providerX0$delegate =
            LazyFactory.create(() -> createProviderX0());
    public static final Lazy providerY0$delegate =
            LazyFactory.create(() -> createProviderY0());
    public static final Lazy providerZ0$delegate =
            LazyFactory.create(() -> createProviderZ0());
    /**
     * Holds the entry reached through createProvidera1 and ProviderFactory.providera1. Like every
     * delegate here, it is built unconditionally when the class initializes. The icon it wraps is
     * not requested until something calls getProvidera1 or reads the field and calls getValue.
     */
    public static final Lazy providera1$delegate =
            LazyFactory.create(() -> createProvidera1());
    public static final Lazy providerb1$delegate =
            LazyFactory.create(() -> createProviderb1());
    public static final Lazy providerc1$delegate =
            LazyFactory.create(() -> createProviderc1());
    public static final Lazy providerd1$delegate =
            LazyFactory.create(() -> createProviderd1());
    public static final Lazy providere1$delegate =
            LazyFactory.create(() -> createProvidere1());
    public static final Lazy providerf1$delegate =
            LazyFactory.create(() -> createProviderf1());
    public static final Lazy providerg1$delegate =
            LazyFactory.create(() -> createProviderg1());
    public static final Lazy providerh1$delegate =
            LazyFactory.create(() -> createProviderh1());
    public static final Lazy provideri1$delegate =
            LazyFactory.create(() -> createProvideri1());
    public static final Lazy providerj1$delegate =
            LazyFactory.create(() -> createProviderj1());
    public static final Lazy providerk1$delegate =
            LazyFactory.create(() -> createProviderk1());
    public static final Lazy providerl1$delegate =
            LazyFactory.create(() -> createProviderl1());
    public static final Lazy providerm1$delegate =
            LazyFactory.create(() -> createProviderm1());
    public static final Lazy providern1$delegate =
            LazyFactory.create(() -> createProvidern1());
    public static final Lazy providero1$delegate =
            LazyFactory.create(() -> createProvidero1());
    public static final Lazy providerp1$delegate =
            LazyFactory.create(() -> createProviderp1());
    public static final Lazy providerq1$delegate =
            LazyFactory.create(() -> createProviderq1());
    public static final Lazy providerr1$delegate =
            LazyFactory.create(() -> createProviderr1());
    public static final Lazy providers1$delegate =
            LazyFactory.create(() -> createProviders1());
    public static final Lazy providert1$delegate =
            LazyFactory.create(() -> createProvidert1());
    public static final Lazy provideru1$delegate =
            LazyFactory.create(() -> createProvideru1());
    public static final Lazy providerv1$delegate =
            LazyFactory.create(() -> createProviderv1());
    public static final Lazy providerw1$delegate =
            LazyFactory.create(() -> createProviderw1());
    public static final Lazy providerx1$delegate =
            LazyFactory.create(() -> createProviderx1());
    public static final Lazy providery1$delegate =
            LazyFactory.create(() -> createProvidery1());
    public static final Lazy providerz1$delegate =
            LazyFactory.create(() -> createProviderz1());
    /**
     * Wraps the entry read by getProviderA1. Outside code can also call getValue on this public
     * field, which sets up the same cached value that getProviderA1 returns later.
     */
    public static final Lazy providerA1$delegate =
            LazyFactory.create(() -> createProviderA1());
    public static final Lazy providerB1$delegate =
            LazyFactory.create(() -> createProviderB1());
    public static final Lazy providerC1$delegate =
            LazyFactory.create(() -> createProviderC1());
    public static final Lazy providerD1$delegate =
            LazyFactory.create(() -> createProviderD1());
    public static final Lazy providerE1$delegate =
            LazyFactory.create(() -> createProviderE1());
    public static final Lazy providerF1$delegate =
            LazyFactory.create(() -> createProviderF1());
    public static final Lazy providerG1$delegate =
            LazyFactory.create(() -> createProviderG1());
    public static final Lazy providerH1$delegate =
            LazyFactory.create(() -> createProviderH1());
    public static final Lazy providerI1$delegate =
            LazyFactory.create(() -> createProviderI1());
    public static final Lazy providerJ1$delegate =
            LazyFactory.create(() -> createProviderJ1());
    public static final Lazy providerK1$delegate =
            LazyFactory.create(() -> createProviderK1());
    public static final Lazy providerL1$delegate =
            LazyFactory.create(() -> createProviderL1());
    public static final Lazy providerM1$delegate =
            LazyFactory.create(() -> createProviderM1());
    public static final Lazy providerN1$delegate =
            LazyFactory.create(() -> createProviderN1());
    public static final Lazy providerO1$delegate =
            LazyFactory.create(() -> createProviderO1());
    public static final Lazy providerP1$delegate =
            LazyFactory.create(() -> createProviderP1());
    public static final Lazy providerQ1$delegate =
            LazyFactory.create(() -> createProviderQ1());
    public static final Lazy providerR1$delegate =
            LazyFactory.create(() -> createProviderR1());
    public static final Lazy providerS1$delegate =
            LazyFactory.create(() -> createProviderS1());
    public static final Lazy providerT1$delegate =
            LazyFactory.create(() -> createProviderT1());
    public static final Lazy providerU1$delegate =
            LazyFactory.create(() -> createProviderU1());
    public static final Lazy providerV1$delegate =
            LazyFactory.create(() -> createProviderV1());
    /**
     * The last delegate. A new entry needs a field in this form, a matching createProvider method
     * forwarding to ProviderFactory, and a matching getter; leaving out the getter leaves the
     * entry reachable only through this raw field.
     */
    public static final Lazy providerW1$delegate =
            LazyFactory.create(() -> createProviderW1());

    /**
     * Target of the lambda in providerb$delegate. The declared return type IconResource makes the
     * compiler check that ProviderFactory.providerb returns something assignable to IconResource.
     * That check is what lets getProviderb cast the Lazy's Object value without risk of a
     * ClassCastException.
     */
    public static final IconResource createProviderb() {
        return ProviderFactory.providerb();
    }

    /**
     * Public and static, so it can be called directly, but a direct call skips the Lazy. Each such
     * call reaches ProviderFactory.providerc again, and whether that gives a new object or the
     * same one depends on ProviderFactory, not on this class.
     */
    public static final IconResource createProviderc() {
        return ProviderFactory.providerc();
    }

    public static final IconResource createProviderd() {
        return ProviderFactory.providerd();
    }

    public static final IconResource createProvidere() {
        return ProviderFactory.providere();
    }

    public static final IconResource createProviderf() {
        return ProviderFactory.providerf();
    }

    public static final IconResource createProviderg() {
        return ProviderFactory.providerg();
    }

    public static final IconResource createProviderh() {
        return ProviderFactory.providerh();
    }

    public static final IconResource createProvideri() {
        return ProviderFactory.provideri();
    }

    public static final IconResource createProviderj() {
        return ProviderFactory.providerj();
    }

    public static final IconResource createProviderk() {
        return ProviderFactory.providerk();
    }

    public static final IconResource createProviderl() {
        return ProviderFactory.providerl();
    }

    public static final IconResource createProviderm() {
        return ProviderFactory.providerm();
    }

    public static final IconResource createProvidern() {
        return ProviderFactory.providern();
    }

    public static final IconResource createProvidero() {
        return ProviderFactory.providero();
    }

    public static final IconResource createProviderp() {
        return ProviderFactory.providerp();
    }

    public static final IconResource createProviderq() {
        return ProviderFactory.providerq();
    }

    public static final IconResource createProviderr() {
        return ProviderFactory.providerr();
    }

    public static final IconResource createProviders() {
        return ProviderFactory.providers();
    }

    public static final IconResource createProvidert() {
        return ProviderFactory.providert();
    }

    public static final IconResource createProvideru() {
        return ProviderFactory.provideru();
    }

    public static final IconResource createProviderv() {
        return ProviderFactory.providerv();
    }

    public static final IconResource createProviderw() {
        return ProviderFactory.providerw();
    }

    public static final IconResource createProviderx() {
        return ProviderFactory.providerx();
    }

    public static final IconResource createProvidery() {
        return ProviderFactory.providery();
    }

    public static final IconResource createProviderz() {
        return ProviderFactory.providerz();
    }

    /**
     * Nothing here catches exceptions, so anything ProviderFactory.providerA throws reaches
     * whoever triggered the Lazy, normally the caller of getProviderA. Whether a later call tries
     * the factory again is up to the Lazy that LazyFactory.create returns.
     */
    public static final IconResource createProviderA() {
        return ProviderFactory.providerA();
    }

    public static final IconResource createProviderB() {
        return ProviderFactory.providerB();
    }

    public static final IconResource createProviderC() {
        return ProviderFactory.providerC();
    }

    public static final IconResource createProviderD() {
        return ProviderFactory.providerD();
    }

    public static final IconResource createProviderE() {
        return ProviderFactory.providerE();
    }

    public static final IconResource createProviderF() {
        return ProviderFactory.providerF();
    }

    public static final IconResource createProviderG() {
        return ProviderFactory.providerG();
    }

    public static final IconResource createProviderH() {
        return ProviderFactory.providerH();
    }

    public static final IconResource createProviderI() {
        return ProviderFactory.providerI();
    }

    public static final IconResource createProviderJ() {
        return ProviderFactory.providerJ();
    }

    public static final IconResource createProviderK() {
        return ProviderFactory.providerK();
    }

    public static final IconResource createProviderL() {
        return ProviderFactory.providerL();
    }

    public static final IconResource createProviderM() {
        return ProviderFactory.providerM();
    }

    public static final IconResource createProviderN() {
        return ProviderFactory.providerN();
    }

    public static final IconResource createProviderO() {
        return ProviderFactory.providerO();
    }

    public static final IconResource createProviderP() {
        return ProviderFactory.providerP();
    }

    public static final IconResource createProviderQ() {
        return ProviderFactory.providerQ();
    }

    public static final IconResource createProviderR() {
        return ProviderFactory.providerR();
    }

    public static final IconResource createProviderS() {
        return ProviderFactory.providerS();
    }

    public static final IconResource createProviderT() {
        return ProviderFactory.providerT();
    }

    public static final IconResource createProviderU() {
        return ProviderFactory.providerU();
    }

    public static final IconResource createProviderV() {
        return ProviderFactory.providerV();
    }

    public static final IconResource createProviderW() {
        return ProviderFactory.providerW();
    }

    public static final IconResource createProviderX() {
        return ProviderFactory.providerX();
    }

    public static final IconResource createProviderY() {
        return ProviderFactory.providerY();
    }

    public static final IconResource createProviderZ() {
        return ProviderFactory.providerZ();
    }

    /**
     * Feeds providera0$delegate. If this method is renamed, the lambda in that field must be
     * changed too, because the lambda names it directly.
     */
    public static final IconResource createProvidera0() {
        return ProviderFactory.providera0();
    }

    public static final IconResource createProviderb0() {
        return ProviderFactory.providerb0();
    }

    public static final IconResource createProviderc0() {
        return ProviderFactory.providerc0();
    }

    public static final IconResource createProviderd0() {
        return ProviderFactory.providerd0();
    }

    public static final IconResource createProvidere0() {
        return ProviderFactory.providere0();
    }

    public static final IconResource createProviderf0() {
        return ProviderFactory.providerf0();
    }

    public static final IconResource createProviderg0() {
        return ProviderFactory.providerg0();
    }

    public static final IconResource createProviderh0() {
        return ProviderFactory.providerh0();
    }

    public static final IconResource createProvideri0() {
        return ProviderFactory.provideri0();
    }

    public static final IconResource createProviderj0() {
        return ProviderFactory.providerj0();
    }

    public static final IconResource createProviderk0() {
        return ProviderFactory.providerk0();
    }

    public static final IconResource createProviderl0() {
        return ProviderFactory.providerl0();
    }

    public static final IconResource createProviderm0() {
        return ProviderFactory.providerm0();
    }

    public static final IconResource createProvidern0() {
        return ProviderFactory.providern0();
    }

    public static final IconResource createProvidero0() {
        return ProviderFactory.providero0();
    }

    public static final IconResource createProviderp0() {
        return ProviderFactory.providerp0();
    }

    public static final IconResource createProviderq0() {
        return ProviderFactory.providerq0();
    }

    public static final IconResource createProviderr0() {
        return ProviderFactory.providerr0();
    }

    public static final IconResource createProviders0() {
        return ProviderFactory.providers0();
    }

    public static final IconResource createProvidert0() {
        return ProviderFactory.providert0();
    }

    public static final IconResource createProvideru0() {
        return ProviderFactory.provideru0();
    }

    public static final IconResource createProviderv0() {
        return ProviderFactory.providerv0();
    }

    public static final IconResource createProviderw0() {
        return ProviderFactory.providerw0();
    }

    public static final IconResource createProviderx0() {
        return ProviderFactory.providerx0();
    }

    public static final IconResource createProvidery0() {
        return ProviderFactory.providery0();
    }

    public static final IconResource createProviderz0() {
        return ProviderFactory.providerz0();
    }

    /**
     * Forwards unchanged to ProviderFactory.providerA0. No arguments are passed, so the resource
     * depends only on what ProviderFactory does, not on any state in this class.
     */
    public static final IconResource createProviderA0() {
        return ProviderFactory.providerA0();
    }

    public static final IconResource createProviderB0() {
        return ProviderFactory.providerB0();
    }

    public static final IconResource createProviderC0() {
        return ProviderFactory.providerC0();
    }

    public static final IconResource createProviderD0() {
        return ProviderFactory.providerD0();
    }

    public static final IconResource createProviderE0() {
        return ProviderFactory.providerE0();
    }

    public static final IconResource createProviderF0() {
        return ProviderFactory.providerF0();
    }

    public static final IconResource createProviderG0() {
        return ProviderFactory.providerG0();
    }

    public static final IconResource createProviderH0() {
        return ProviderFactory.providerH0();
    }

    public static final IconResource createProviderI0() {
        return ProviderFactory.providerI0();
    }

    public static final IconResource createProviderJ0() {
        return ProviderFactory.providerJ0();
    }

    public static final IconResource createProviderK0() {
        return ProviderFactory.providerK0();
    }

    public static final IconResource createProviderL0() {
        return ProviderFactory.providerL0();
    }

    public static final IconResource createProviderM0() {
        return ProviderFactory.providerM0();
    }

    public static final IconResource createProviderN0() {
        return ProviderFactory.providerN0();
    }

    public static final IconResource createProviderO0() {
        return ProviderFactory.providerO0();
    }

    public static final IconResource createProviderP0() {
        return ProviderFactory.providerP0();
    }

    public static final IconResource createProviderQ0() {
        return ProviderFactory.providerQ0();
    }

    public static final IconResource createProviderR0() {
        return ProviderFactory.providerR0();
    }

    public static final IconResource createProviderS0() {
        return ProviderFactory.providerS0();
    }

    public static final IconResource createProviderT0() {
        return ProviderFactory.providerT0();
    }

    public static final IconResource createProviderU0() {
        return ProviderFactory.providerU0();
    }

    public static final IconResource createProviderV0() {
        return ProviderFactory.providerV0();
    }

    public static final IconResource createProviderW0() {
        return ProviderFactory.providerW0();
    }

    public static final IconResource createProviderX0() {
        return ProviderFactory.providerX0();
    }

    public static final IconResource createProviderY0() {
        return ProviderFactory.providerY0();
    }

    public static final IconResource createProviderZ0() {
        return ProviderFactory.providerZ0();
    }

    /**
     * Reached from the lambda in providera1$delegate when getProvidera1 first needs a value. It
     * can also be called on its own, with no caching.
     */
    public static final IconResource createProvidera1() {
        return ProviderFactory.providera1();
    }

    public static final IconResource createProviderb1() {
        return ProviderFactory.providerb1();
    }

    public static final IconResource createProviderc1() {
        return ProviderFactory.providerc1();
    }

    public static final IconResource createProviderd1() {
        return ProviderFactory.providerd1();
    }

    public static final IconResource createProvidere1() {
        return ProviderFactory.providere1();
    }

    public static final IconResource createProviderf1() {
        return ProviderFactory.providerf1();
    }

    public static final IconResource createProviderg1() {
        return ProviderFactory.providerg1();
    }

    public static final IconResource createProviderh1() {
        return ProviderFactory.providerh1();
    }

    public static final IconResource createProvideri1() {
        return ProviderFactory.provideri1();
    }

    public static final IconResource createProviderj1() {
        return ProviderFactory.providerj1();
    }

    public static final IconResource createProviderk1() {
        return ProviderFactory.providerk1();
    }

    public static final IconResource createProviderl1() {
        return ProviderFactory.providerl1();
    }

    public static final IconResource createProviderm1() {
        return ProviderFactory.providerm1();
    }

    public static final IconResource createProvidern1() {
        return ProviderFactory.providern1();
    }

    public static final IconResource createProvidero1() {
        return ProviderFactory.providero1();
    }

    public static final IconResource createProviderp1() {
        return ProviderFactory.providerp1();
    }

    public static final IconResource createProviderq1() {
        return ProviderFactory.providerq1();
    }

    public static final IconResource createProviderr1() {
        return ProviderFactory.providerr1();
    }

    public static final IconResource createProviders1() {
        return ProviderFactory.providers1();
    }

    public static final IconResource createProvidert1() {
        return ProviderFactory.providert1();
    }

    public static final IconResource createProvideru1() {
        return ProviderFactory.provideru1();
    }

    public static final IconResource createProviderv1() {
        return ProviderFactory.providerv1();
    }

    public static final IconResource createProviderw1() {
        return ProviderFactory.providerw1();
    }

    public static final IconResource createProviderx1() {
        return ProviderFactory.providerx1();
    }

    public static final IconResource createProvidery1() {
        return ProviderFactory.providery1();
    }

    public static final IconResource createProviderz1() {
        return ProviderFactory.providerz1();
    }

    /**
     * Forwards to ProviderFactory.providerA1. The result is cached only when this method runs
     * through providerA1$delegate.
     */
    public static final IconResource createProviderA1() {
        return ProviderFactory.providerA1();
    }

    public static final IconResource createProviderB1() {
        return ProviderFactory.providerB1();
    }

    public static final IconResource createProviderC1() {
        return ProviderFactory.providerC1();
    }

    public static final IconResource createProviderD1() {
        return ProviderFactory.providerD1();
    }

    public static final IconResource createProviderE1() {
        return ProviderFactory.providerE1();
    }

    public static final IconResource createProviderF1() {
        return ProviderFactory.providerF1();
    }

    public static final IconResource createProviderG1() {
        return ProviderFactory.providerG1();
    }

    public static final IconResource createProviderH1() {
        return ProviderFactory.providerH1();
    }

    public static final IconResource createProviderI1() {
        return ProviderFactory.providerI1();
    }

    public static final IconResource createProviderJ1() {
        return ProviderFactory.providerJ1();
    }

    public static final IconResource createProviderK1() {
        return ProviderFactory.providerK1();
    }

    public static final IconResource createProviderL1() {
        return ProviderFactory.providerL1();
    }

    public static final IconResource createProviderM1() {
        return ProviderFactory.providerM1();
    }

    public static final IconResource createProviderN1() {
        return ProviderFactory.providerN1();
    }

    public static final IconResource createProviderO1() {
        return ProviderFactory.providerO1();
    }

    public static final IconResource createProviderP1() {
        return ProviderFactory.providerP1();
    }

    public static final IconResource createProviderQ1() {
        return ProviderFactory.providerQ1();
    }

    public static final IconResource createProviderR1() {
        return ProviderFactory.providerR1();
    }

    public static final IconResource createProviderS1() {
        return ProviderFactory.providerS1();
    }

    public static final IconResource createProviderT1() {
        return ProviderFactory.providerT1();
    }

    public static final IconResource createProviderU1() {
        return ProviderFactory.providerU1();
    }

    public static final IconResource createProviderV1() {
        return ProviderFactory.providerV1();
    }

    /**
     * The last create method, wired to providerW1$delegate. Any change to which ProviderFactory
     * method it calls changes what getProviderW1 returns from the first call on.
     */
    public static final IconResource createProviderW1() {
        return ProviderFactory.providerW1();
    }

    /**
     * Trace of a first call: INSTANCE.getProviderb() calls providerb$delegate.getValue(). The Lazy
     * runs the lambda, which calls createProviderb, which returns ProviderFactory.providerb(),
     * here called R. A second call returns R again without reaching ProviderFactory, because a
     * kotlin Lazy keeps its value once it is set. Every caller therefore receives the same object.
     */
    public final IconResource getProviderb() {
        return (IconResource) providerb$delegate.getValue();
    }

    /**
     * An instance method that reads only static state, so calling it on INSTANCE or on any other
     * instance gives the same object. The cast cannot fail, since providerc$delegate only ever
     * produces what createProviderc returns, and that is typed IconResource.
     */
    public final IconResource getProviderc() {
        return (IconResource) providerc$delegate.getValue();
    }

    public final IconResource getProviderd() {
        return (IconResource) providerd$delegate.getValue();
    }

    public final IconResource getProvidere() {
        return (IconResource) providere$delegate.getValue();
    }

    public final IconResource getProviderf() {
        return (IconResource) providerf$delegate.getValue();
    }

    public final IconResource getProviderg() {
        return (IconResource) providerg$delegate.getValue();
    }

    public final IconResource getProviderh() {
        return (IconResource) providerh$delegate.getValue();
    }

    public final IconResource getProvideri() {
        return (IconResource) provideri$delegate.getValue();
    }

    public final IconResource getProviderj() {
        return (IconResource) providerj$delegate.getValue();
    }

    public final IconResource getProviderk() {
        return (IconResource) providerk$delegate.getValue();
    }

    public final IconResource getProviderl() {
        return (IconResource) providerl$delegate.getValue();
    }

    public final IconResource getProviderm() {
        return (IconResource) providerm$delegate.getValue();
    }

    public final IconResource getProvidern() {
        return (IconResource) providern$delegate.getValue();
    }

    public final IconResource getProvidero() {
        return (IconResource) providero$delegate.getValue();
    }

    public final IconResource getProviderp() {
        return (IconResource) providerp$delegate.getValue();
    }

    public final IconResource getProviderq() {
        return (IconResource) providerq$delegate.getValue();
    }

    public final IconResource getProviderr() {
        return (IconResource) providerr$delegate.getValue();
    }

    public final IconResource getProviders() {
        return (IconResource) providers$delegate.getValue();
    }

    public final IconResource getProvidert() {
        return (IconResource) providert$delegate.getValue();
    }

    public final IconResource getProvideru() {
        return (IconResource) provideru$delegate.getValue();
    }

    public final IconResource getProviderv() {
        return (IconResource) providerv$delegate.getValue();
    }

    public final IconResource getProviderw() {
        return (IconResource) providerw$delegate.getValue();
    }

    public final IconResource getProviderx() {
        return (IconResource) providerx$delegate.getValue();
    }

    public final IconResource getProvidery() {
        return (IconResource) providery$delegate.getValue();
    }

    public final IconResource getProviderz() {
        return (IconResource) providerz$delegate.getValue();
    }

    /**
     * Whether two threads calling this at the same moment can both run ProviderFactory.providerA
     * depends on the thread-safety mode of the Lazy from LazyFactory.create. Nothing in this class
     * adds locking.
     */
    public final IconResource getProviderA() {
        return (IconResource) providerA$delegate.getValue();
    }

    public final IconResource getProviderB() {
        return (IconResource) providerB$delegate.getValue();
    }

    public final IconResource getProviderC() {
        return (IconResource) providerC$delegate.getValue();
    }

    public final IconResource getProviderD() {
        return (IconResource) providerD$delegate.getValue();
    }

    public final IconResource getProviderE() {
        return (IconResource) providerE$delegate.getValue();
    }

    public final IconResource getProviderF() {
        return (IconResource) providerF$delegate.getValue();
    }

    public final IconResource getProviderG() {
        return (IconResource) providerG$delegate.getValue();
    }

    public final IconResource getProviderH() {
        return (IconResource) providerH$delegate.getValue();
    }

    public final IconResource getProviderI() {
        return (IconResource) providerI$delegate.getValue();
    }

    public final IconResource getProviderJ() {
        return (IconResource) providerJ$delegate.getValue();
    }

    public final IconResource getProviderK() {
        return (IconResource) providerK$delegate.getValue();
    }

    public final IconResource getProviderL() {
        return (IconResource) providerL$delegate.getValue();
    }

    public final IconResource getProviderM() {
        return (IconResource) providerM$delegate.getValue();
    }

    public final IconResource getProviderN() {
        return (IconResource) providerN$delegate.getValue();
    }

    public final IconResource getProviderO() {
        return (IconResource) providerO$delegate.getValue();
    }

    public final IconResource getProviderP() {
        return (IconResource) providerP$delegate.getValue();
    }

    public final IconResource getProviderQ() {
        return (IconResource) providerQ$delegate.getValue();
    }

    public final IconResource getProviderR() {
        return (IconResource) providerR$delegate.getValue();
    }

    public final IconResource getProviderS() {
        return (IconResource) providerS$delegate.getValue();
    }

    public final IconResource getProviderT() {
        return (IconResource) providerT$delegate.getValue();
    }

    public final IconResource getProviderU() {
        return (IconResource) providerU$delegate.getValue();
    }

    public final IconResource getProviderV() {
        return (IconResource) providerV$delegate.getValue();
    }

    public final IconResource getProviderW() {
        return (IconResource) providerW$delegate.getValue();
    }

    public final IconResource getProviderX() {
        return (IconResource) providerX$delegate.getValue();
    }

    public final IconResource getProviderY() {
        return (IconResource) providerY$delegate.getValue();
    }

    public final IconResource getProviderZ() {
        return (IconResource) providerZ$delegate.getValue();
    }

    /**
     * The first call pays the cost of ProviderFactory.providera0; later calls only read the cached
     * value. If the first call throws, the exception comes out of this getter.
     */
    public final IconResource getProvidera0() {
        return (IconResource) providera0$delegate.getValue();
    }

    public final IconResource getProviderb0() {
        return (IconResource) providerb0$delegate.getValue();
    }

    public final IconResource getProviderc0() {
        return (IconResource) providerc0$delegate.getValue();
    }

    public final IconResource getProviderd0() {
        return (IconResource) providerd0$delegate.getValue();
    }

    public final IconResource getProvidere0() {
        return (IconResource) providere0$delegate.getValue();
    }

    public final IconResource getProviderf0() {
        return (IconResource) providerf0$delegate.getValue();
    }

    public final IconResource getProviderg0() {
        return (IconResource) providerg0$delegate.getValue();
    }

    public final IconResource getProviderh0() {
        return (IconResource) providerh0$delegate.getValue();
    }

    public final IconResource getProvideri0() {
        return (IconResource) provideri0$delegate.getValue();
    }

    public final IconResource getProviderj0() {
        return (IconResource) providerj0$delegate.getValue();
    }

    public final IconResource getProviderk0() {
        return (IconResource) providerk0$delegate.getValue();
    }

    public final IconResource getProviderl0() {
        return (IconResource) providerl0$delegate.getValue();
    }

    public final IconResource getProviderm0() {
        return (IconResource) providerm0$delegate.getValue();
    }

    public final IconResource getProvidern0() {
        return (IconResource) providern0$delegate.getValue();
    }

    public final IconResource getProvidero0() {
        return (IconResource) providero0$delegate.getValue();
    }

    public final IconResource getProviderp0() {
        return (IconResource) providerp0$delegate.getValue();
    }

    public final IconResource getProviderq0() {
        return (IconResource) providerq0$delegate.getValue();
    }

    public final IconResource getProviderr0() {
        return (IconResource) providerr0$delegate.getValue();
    }

    public final IconResource getProviders0() {
        return (IconResource) providers0$delegate.getValue();
    }

    public final IconResource getProvidert0() {
        return (IconResource) providert0$delegate.getValue();
    }

    public final IconResource getProvideru0() {
        return (IconResource) provideru0$delegate.getValue();
    }

    public final IconResource getProviderv0() {
        return (IconResource) providerv0$delegate.getValue();
    }

    public final IconResource getProviderw0() {
        return (IconResource) providerw0$delegate.getValue();
    }

    public final IconResource getProviderx0() {
        return (IconResource) providerx0$delegate.getValue();
    }

    public final IconResource getProvidery0() {
        return (IconResource) providery0$delegate.getValue();
    }

    public final IconResource getProviderz0() {
        return (IconResource) providerz0$delegate.getValue();
    }

    /**
     * Returns the value held by providerA0$delegate, cast back from Object, which the raw Lazy
     * type returns.
     */
    public final IconResource getProviderA0() {
        return (IconResource) providerA0$delegate.getValue();
    }

    public final IconResource getProviderB0() {
        return (IconResource) providerB0$delegate.getValue();
    }

    public final IconResource getProviderC0() {
        return (IconResource) providerC0$delegate.getValue();
    }

    public final IconResource getProviderD0() {
        return (IconResource) providerD0$delegate.getValue();
    }

    public final IconResource getProviderE0() {
        return (IconResource) providerE0$delegate.getValue();
    }

    public final IconResource getProviderF0() {
        return (IconResource) providerF0$delegate.getValue();
    }

    public final IconResource getProviderG0() {
        return (IconResource) providerG0$delegate.getValue();
    }

    public final IconResource getProviderH0() {
        return (IconResource) providerH0$delegate.getValue();
    }

    public final IconResource getProviderI0() {
        return (IconResource) providerI0$delegate.getValue();
    }

    public final IconResource getProviderJ0() {
        return (IconResource) providerJ0$delegate.getValue();
    }

    public final IconResource getProviderK0() {
        return (IconResource) providerK0$delegate.getValue();
    }

    public final IconResource getProviderL0() {
        return (IconResource) providerL0$delegate.getValue();
    }

    public final IconResource getProviderM0() {
        return (IconResource) providerM0$delegate.getValue();
    }

    public final IconResource getProviderN0() {
        return (IconResource) providerN0$delegate.getValue();
    }

    public final IconResource getProviderO0() {
        return (IconResource) providerO0$delegate.getValue();
    }

    public final IconResource getProviderP0() {
        return (IconResource) providerP0$delegate.getValue();
    }

    public final IconResource getProviderQ0() {
        return (IconResource) providerQ0$delegate.getValue();
    }

    public final IconResource getProviderR0() {
        return (IconResource) providerR0$delegate.getValue();
    }

    public final IconResource getProviderS0() {
        return (IconResource) providerS0$delegate.getValue();
    }

    public final IconResource getProviderT0() {
        return (IconResource) providerT0$delegate.getValue();
    }

    public final IconResource getProviderU0() {
        return (IconResource) providerU0$delegate.getValue();
    }

    public final IconResource getProviderV0() {
        return (IconResource) providerV0$delegate.getValue();
    }

    public final IconResource getProviderW0() {
        return (IconResource) providerW0$delegate.getValue();
    }

    public final IconResource getProviderX0() {
        return (IconResource) providerX0$delegate.getValue();
    }

    public final IconResource getProviderY0() {
        return (IconResource) providerY0$delegate.getValue();
    }

    public final IconResource getProviderZ0() {
        return (IconResource) providerZ0$delegate.getValue();
    }

    /**
     * The first call to this method, or a direct getValue on providera1$delegate, makes the
     * ProviderFactory call. Later calls reuse the cached icon.
     */
    public final IconResource getProvidera1() {
        return (IconResource) providera1$delegate.getValue();
    }

    public final IconResource getProviderb1() {
        return (IconResource) providerb1$delegate.getValue();
    }

    public final IconResource getProviderc1() {
        return (IconResource) providerc1$delegate.getValue();
    }

    public final IconResource getProviderd1() {
        return (IconResource) providerd1$delegate.getValue();
    }

    public final IconResource getProvidere1() {
        return (IconResource) providere1$delegate.getValue();
    }

    public final IconResource getProviderf1() {
        return (IconResource) providerf1$delegate.getValue();
    }

    public final IconResource getProviderg1() {
        return (IconResource) providerg1$delegate.getValue();
    }

    public final IconResource getProviderh1() {
        return (IconResource) providerh1$delegate.getValue();
    }

    public final IconResource getProvideri1() {
        return (IconResource) provideri1$delegate.getValue();
    }

    public final IconResource getProviderj1() {
        return (IconResource) providerj1$delegate.getValue();
    }

    public final IconResource getProviderk1() {
        return (IconResource) providerk1$delegate.getValue();
    }

    public final IconResource getProviderl1() {
        return (IconResource) providerl1$delegate.getValue();
    }

    public final IconResource getProviderm1() {
        return (IconResource) providerm1$delegate.getValue();
    }

    public final IconResource getProvidern1() {
        return (IconResource) providern1$delegate.getValue();
    }

    public final IconResource getProvidero1() {
        return (IconResource) providero1$delegate.getValue();
    }

    public final IconResource getProviderp1() {
        return (IconResource) providerp1$delegate.getValue();
    }

    public final IconResource getProviderq1() {
        return (IconResource) providerq1$delegate.getValue();
    }

    public final IconResource getProviderr1() {
        return (IconResource) providerr1$delegate.getValue();
    }

    public final IconResource getProviders1() {
        return (IconResource) providers1$delegate.getValue();
    }

    public final IconResource getProvidert1() {
        return (IconResource) providert1$delegate.getValue();
    }

    public final IconResource getProvideru1() {
        return (IconResource) provideru1$delegate.getValue();
    }

    public final IconResource getProviderv1() {
        return (IconResource) providerv1$delegate.getValue();
    }

    public final IconResource getProviderw1() {
        return (IconResource) providerw1$delegate.getValue();
    }

    public final IconResource getProviderx1() {
        return (IconResource) providerx1$delegate.getValue();
    }

    public final IconResource getProvidery1() {
        return (IconResource) providery1$delegate.getValue();
    }

    public final IconResource getProviderz1() {
        return (IconResource) providerz1$delegate.getValue();
    }

    /**
     * The uppercase counterpart of getProvidera1. The two read different delegates and never share
     * a cached value.
     */
    public final IconResource getProviderA1() {
        return (IconResource) providerA1$delegate.getValue();
    }

    public final IconResource getProviderB1() {
        return (IconResource) providerB1$delegate.getValue();
    }

    public final IconResource getProviderC1() {
        return (IconResource) providerC1$delegate.getValue();
    }

    public final IconResource getProviderD1() {
        return (IconResource) providerD1$delegate.getValue();
    }

    public final IconResource getProviderE1() {
        return (IconResource) providerE1$delegate.getValue();
    }

    public final IconResource getProviderF1() {
        return (IconResource) providerF1$delegate.getValue();
    }

    public final IconResource getProviderG1() {
        return (IconResource) providerG1$delegate.getValue();
    }

    public final IconResource getProviderH1() {
        return (IconResource) providerH1$delegate.getValue();
    }

    public final IconResource getProviderI1() {
        return (IconResource) providerI1$delegate.getValue();
    }

    public final IconResource getProviderJ1() {
        return (IconResource) providerJ1$delegate.getValue();
    }

    public final IconResource getProviderK1() {
        return (IconResource) providerK1$delegate.getValue();
    }

    public final IconResource getProviderL1() {
        return (IconResource) providerL1$delegate.getValue();
    }

    public final IconResource getProviderM1() {
        return (IconResource) providerM1$delegate.getValue();
    }

    public final IconResource getProviderN1() {
        return (IconResource) providerN1$delegate.getValue();
    }

    public final IconResource getProviderO1() {
        return (IconResource) providerO1$delegate.getValue();
    }

    public final IconResource getProviderP1() {
        return (IconResource) providerP1$delegate.getValue();
    }

    public final IconResource getProviderQ1() {
        return (IconResource) providerQ1$delegate.getValue();
    }

    public final IconResource getProviderR1() {
        return (IconResource) providerR1$delegate.getValue();
    }

    public final IconResource getProviderS1() {
        return (IconResource) providerS1$delegate.getValue();
    }

    public final IconResource getProviderT1() {
        return (IconResource) providerT1$delegate.getValue();
    }

    public final IconResource getProviderU1() {
        return (IconResource) providerU1$delegate.getValue();
    }

    public final IconResource getProviderV1() {
        return (IconResource) providerV1$delegate.getValue();
    }

    /**
     * The last getter, reading providerW1$delegate. Like all the others, it caches nothing itself;
     * the kept value lives in the static delegate.
     */
    public final IconResource getProviderW1() {
        return (IconResource) providerW1$delegate.getValue();
    }
}
