/*
 * Runs a single-screen volume calculator for eleven solids, switching between a shape menu and a
 * calculation panel by the index neresi. A click on a shape's view sets neresi first, then
 * neresifun redraws layouts, icons, colors, labels and visible input fields from parallel arrays
 * indexed by it. Every edit to a field, and every unit change, reruns hesap, which reads the
 * fields as doubles and returns the formatted volume or an empty string; the callers turn a
 * NumberFormatException into empty text. Each recompute also drives the interstitial ad logic, so
 * onCreate must create mInterstitialAd before any field can change.
 */
package com.zendanex.volumecalculator

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_main.*

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Acts as its own click listener for every shape view, the back view and the unit label, all
 * routed through onClick.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Current screen: 0 is the shape menu and 1 to 11 pick a shape. Arrays with twelve entries
     * (iconlar, renkler, altisim) are indexed by it directly, while the eleven-entry ones
     * (simgeler, altbilgii and the label arrays in yaziyazici) use neresi - 1.
     */
    var neresi = 0
    /**
     * Created in reklamci; reading this lateinit property earlier throws, so reklamci must run
     * before any call to reklamyukle, reklamgoster or reklamdirektgoster.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    lateinit var mAdView: AdView
    /**
     * Counter for reklamgoster. It climbs from 0 to reklamhedef, and an interstitial is shown only
     * on the call that finds it equal, so with 15 the show falls on every sixteenth call.
     */
    var reklamint = 0
    var reklamhedef = 15
    /**
     * Header icon per screen, with index 0 for the menu.
     */
    val iconlar = arrayOf(
        R.drawable.icon,
        R.drawable.ball,
        R.drawable.cone,
        R.drawable.cube,
        R.drawable.cylinder,
        R.drawable.rectangle,
        R.drawable.capsule,
        R.drawable.cap,
        R.drawable.plug,
        R.drawable.ellipse,
        R.drawable.pyramid,
        R.drawable.tube
    )
    /**
     * Shape picture for the calculation panel, one per shape in the same order as hesap's cases.
     */
    val simgeler = arrayOf(
        R.drawable.balll,
        R.drawable.conee,
        R.drawable.cubee,
        R.drawable.cylinderr,
        R.drawable.rectanglee,
        R.drawable.capsulee,
        R.drawable.capp,
        R.drawable.plugg,
        R.drawable.ellipsee,
        R.drawable.pyramidd,
        R.drawable.tubee
    )
    /**
     * Background and text colors per screen as hex strings for Color.parseColor, with index 0 for
     * the menu.
     */
    val renkler = arrayOf(
        "#af947b",
        "#7c3bf9",
        "#a74b32",
        "#f39ab2",
        "#50712a",
        "#f4ae7a",
        "#01c741",
        "#ab3289",
        "#a6441e",
        "#ff70c5",
        "#a483d3",
        "#c0d28a"
    )
    /**
     * Shape names used in titles and prompts; index 0 belongs to the menu.
     */
    val altisim = arrayOf(
        "",
        "Ball",
        "Cone",
        "Cube",
        "Cylindrical Tank",
        "Rectangular Tank",
        "Capsule",
        "Cap",
        "Conical Frustum",
        "Ellipsoid",
        "Square Pyramid",
        "Tube"
    )
    /**
     * Formula text shown on the panel, in hesap's case order, so entry neresi - 1 describes the
     * formula the selected case computes.
     */
    val altbilgii = arrayOf(
        "(4/3) * (π * r³)",
        "(π * r² * h) / 3",
        "a³",
        "π * r² * h",
        "l * w * h",
        "(π * r² * h) + [(4/3) * (π * r³)]",
        "[(π  * h²) / 3] * [(3 * R) - h]",
        "(1/3) * π  * h * (r² + (r * R) + R²)",
        "4 * π * a * b * c /3",
        "a² * h / 3",
        "π * [(d1² - d2²) / 4] * l"
    )
    /**
     * Unit label only. It is appended to results, cubed for volumes, and used as hint text, but no
     * value is ever converted when it changes.
     */
    var birim = "cm"

    /**
     * Runs at the start of every hesap call and on return to the menu. With any field filled, the
     * placeholder image is hidden and the counted interstitial path runs; with all fields empty
     * the image comes back and a loaded interstitial is shown at once. Afterwards a new
     * interstitial is requested if none is loaded.
     */
    fun imajkapatici() {
        if (yazidenetleyici()) {
            imaj.visibility = View.GONE
            reklamgoster()
        } else {
            imaj.visibility = View.VISIBLE
            reklamdirektgoster()
        }
        reklamyukle()
    }
    /**
     * True as soon as any of the three fields holds text, whether or not it parses as a number.
     */
    fun yazidenetleyici(): Boolean {
        if (!edit3.text.toString().equals("")) {
            return true
        }
        if (!edit2.text.toString().equals("")) {
            return true
        }
        if (!edit1.text.toString().equals("")) {
            return true
        }
        return false
    }
    /**
     * Opens another app's store listing through an ACTION_VIEW intent when playb is tapped.
     */
    fun atayici() {
        playb.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent= Intent(Intent.ACTION_VIEW)
                intent.data= Uri.parse("https://play.google.com/store/apps/details?id=com.example.allinonecalculatormathgeometry")
                startActivity(intent)
            }
        })
    }
    fun hesap(): String{
        imajkapatici()
        when(neresi){
            1->{
                if (!edit1.text.toString().equals("")) {
                    // Every recompute first runs the ad and placeholder logic, so each keystroke
                    // in any field counts toward the interstitial cadence. This is 4πr³/3; r = 3
                    // gives about 113.1.
                    return ((4 * PI * (edit1.text.toString()
                        .toDouble().pow(3.0)) / 3).toString()+" "+birim+"³")
                }
                return ""
            }
            2->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        // Cone πr²h/3 with r from edit1 and h from edit2; r = 3 and h = 4 give
                        // 12π, about 37.70.
                        return ((PI * (edit1.text.toString()
                            .toDouble().pow(2.0)) * (edit2.text.toString().toDouble()) / 3).toString()+" "+birim+"³")
                    }
                }
                return ""
            }
            3->{
                if (!edit1.text.toString().equals("")) {
                    // Cube a³; a = 2 gives "8.0 cm³" in the default unit.
                    return ((edit1.text.toString()
                        .toDouble().pow(3.0)).toString()+" "+birim+"³")
                }
                return ""
            }
            4->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        // Cylinder πr²h; r = 1 and h = 2 give 2π, about 6.28.
                        return ((PI * (edit1.text.toString()
                            .toDouble().pow(2.0)) * (edit2.text.toString().toDouble())).toString()+" "+birim+"³")
                    }
                }
                return ""
            }
            5->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        if (!edit3.text.toString().equals("")) {
                            // Box as the product of the three fields in order; 2, 3 and 4 give
                            // 24.0.
                            return ((
                                    edit1.text.toString()
                                        .toDouble() * edit2.text.toString().toDouble() * edit3.text.toString()
                                        .toDouble()
                                    ).toString()+" "+birim+"³")
                        }
                    }
                }
                return ""
            }
            6->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        // Capsule as a whole sphere of radius r plus a cylinder of height h; r = 1
                        // and h = 2 give 4π/3 + 2π, about 10.47.
                        return (((4 * PI * (edit1.text.toString()
                            .toDouble().pow(3.0)) / 3)
                                +
                                (PI * (edit1.text.toString()
                                    .toDouble().pow(2.0)) * (edit2.text.toString().toDouble()))
                                ).toString()+" "+birim+"³")
                    }
                }
                return ""
            }
            7->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        if (!edit3.text.toString().equals("")) {
                            // The cap takes exactly two of r, R and h and solves for the third, so
                            // when all three are filled a message asks to remove one and no result
                            // is shown.
                            Toast.makeText(
                                this,
                                "Needs only 2 values to calculate, please delete 1 value...",
                                Toast.LENGTH_LONG
                            ).show()
                            return ""
                        }
                    }
                }
                if (edit1.text.toString().equals("")) {
                    if (edit2.text.toString().equals("")) {
                        if (edit3.text.toString().equals("")) {
                            return ""
                        }
                    }
                }
                // Catches the case of a single filled field, since the all-empty case has already
                // returned.
                if (listOf(edit1, edit2, edit3).count { it.text.toString().equals("") } > 1) {
                    return ""
                }
                // Two of the three values are given; the missing one is solved for
                var r = 0.0
                var R = 0.0
                var h = 0.0
                // A field left empty keeps 0.0, and the branches below find the missing value by
                // testing which variable is still zero.
                if (!edit1.text.toString().equals("")) {
                    r = edit1.text.toString().toDouble()
                }
                if (!edit2.text.toString().equals("")) {
                    R = edit2.text.toString().toDouble()
                }
                if (!edit3.text.toString().equals("")) {
                    h = edit3.text.toString().toDouble()
                }
                // Height missing: h = R ± √(R² − r²), so both roots are shown. With r = 3 and R =
                // 5, h is 9 or 1. If r > R, the root is NaN.
                if (h == 0.0) {
                    h = R + sqrt(R.pow(2.0) - r.pow(2.0))
                    val sonuc_1 = "h = "+h + " "+birim+"\n\n"+yedistring(r,R,h)
                    h = R - sqrt(R.pow(2.0) - r.pow(2.0))
                    val sonuc_2 = "h = "+h + " "+birim+"\n\n"+yedistring(r,R,h)

                    return (sonuc_1+"\n\nOR\n\n"+sonuc_2)
                } else {
                    if (R == 0.0) {
                        // Sphere radius missing: (h² + r²) / 2h. With h = 1 and r = 3 this gives
                        // 5.
                        val hesaplananR = (h.pow(2.0) + r.pow(2.0)) / (2 * h)
                        return "R= "+hesaplananR + " "+birim+"\n\n"+yedistring(r, hesaplananR, h)
                    } else {
                        // Base radius missing: √(2Rh − h²). With R = 5 and h = 1 this gives 3.
                        // Here edit1 is empty, since three filled fields returned earlier.
                        val kok = sqrt(2 * R * h - h.pow(2.0))
                        return "r = "+kok + " "+birim+"\n\n"+yedistring(kok, R, h)
                    }
                }

            }
            8->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        if (!edit3.text.toString().equals("")) {
                            // Conical frustum πh/3 × (r² + rR + R²), with r from edit1, R from
                            // edit2 and h from edit3; r = 1, R = 2 and h = 3 give 7π, about 21.99.
                            return ((((PI * (edit3.text.toString()
                                .toDouble())) / 3) *
                                ((edit1.text.toString().toDouble().pow(2)) + (edit1.text.toString()
                                    .toDouble()) * (edit2.text.toString()
                                    .toDouble()) + (edit2.text.toString()
                                    .toDouble().pow(2))) ).toString()+" "+birim+"³")
                        }
                    }
                }
                return ""
            }
            9->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        if (!edit3.text.toString().equals("")) {
                            // Ellipsoid 4πabc/3 from the three semi-axes; a = b = c = 1 gives
                            // about 4.19.
                            return (((4 * PI * edit1.text.toString()
                                .toDouble()) * (edit2.text.toString()
                                .toDouble()) * (edit3.text.toString().toDouble())
                                    / 3).toString()+" "+birim+"³")
                        }
                    }
                }
                return ""
            }
            10->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        // Square pyramid a²h/3; a = 3 and h = 4 give 12.0.
                        return (((edit1.text.toString()
                            .toDouble()).pow(2) * (edit2.text.toString().toDouble()) / 3).toString()
                                +" "+birim+"³")
                    }
                }
                return ""
            }
            11->{
                if (!edit1.text.toString().equals("")) {
                    if (!edit2.text.toString().equals("")) {
                        if (!edit3.text.toString().equals("")) {
                            // Hollow tube π(d1² − d2²)/4 × l with outer diameter d1, inner d2 and
                            // length l; d1 = 4, d2 = 2 and l = 10 give 30π, about 94.25. If d2
                            // exceeds d1, the result is negative.
                            return ((((((edit1.text.toString()
                                .toDouble()).pow(2)) - ((edit2.text.toString()
                                .toDouble()).pow(2))) * PI) / 4 * (edit3.text.toString()
                                .toDouble())
                                ).toString()+" "+birim+"³")
                        }
                    }
                }
                return ""
            }
            else ->{
                // Reached on the menu, where neresi is 0.
                return ""
            }
        }
    }
    /**
     * Builds the volume line shared by all three cap answers, using the current birim.
     */
    fun yedistring(r:Double,R:Double,h:Double): String{
        // Cap volume πh²(3R − h)/3, where R is the sphere radius and h the height. With R = 5
        // and h = 1 this is 14π/3, about 14.66.
        return (h.pow(2.0) * PI / 3 * (3 * R - h)).toString()+" "+birim+"³"
    }
    /**
     * Order matters: views exist only after setContentView, and reklamci must create the
     * interstitial before reklamyukle uses it. The unit listener is installed in radio before
     * radioButton7 is checked, so that check runs radiocu("cm"), which sets the hints and
     * collapses the unit picker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        changelistener_text(edit1)
        changelistener_text(edit2)
        changelistener_text(edit3)
        reklamci()
        reklamyukle()
        atayici()
        clickci()
        radio()
        birimtext.text = " "+birim+" "
        radioButton7.isChecked = true
    }
    /**
     * Maps each unit button to its label; any other id is ignored.
     */
    fun radio(){
        rg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.radioButton->{radiocu("Miles")}
                    R.id.radioButton2->{radiocu("Yards")}
                    R.id.radioButton3->{radiocu("Feet")}
                    R.id.radioButton4->{radiocu("Inches")}
                    R.id.radioButton5->{radiocu("Kilometers")}
                    R.id.radioButton6->{radiocu("Meters")}
                    R.id.radioButton7->{radiocu("cm")}
                    R.id.radioButton8->{radiocu("mm")}
                }
            }
        })
    }
    /**
     * The parameter shadows the field, hence this.birim. After the label changes, the picker
     * closes and the result is recomputed only so the shown unit text follows; the numbers keep
     * their value.
     */
    fun radiocu(birim:String){
        edit1.hint = birim
        edit2.hint = birim
        edit3.hint = birim
        this.birim = birim
        radioac_kapa(false)
        birimtext.text = " "+birim+" "
        textv.text = try { hesap() } catch (e: NumberFormatException) { "" }
    }

    /**
     * false shows the current unit label and hides the picker; true swaps them. A click on the
     * label opens the picker through onClick.
     */
    fun radioac_kapa(ac_kapa:Boolean){
        if (ac_kapa==false){
            rg.visibility = View.GONE
            birimtext.visibility = View.VISIBLE
        }else{
            birimtext.visibility = View.GONE
            rg.visibility = View.VISIBLE
        }
    }

    /**
     * Each shape has three tappable views, and all of them set the same neresi in onClick; back
     * and the unit label share this listener too.
     */
    fun clickci(){
        bir.setOnClickListener(this)
        birrr.setOnClickListener(this)
        birr.setOnClickListener(this)
        iki.setOnClickListener(this)
        ikii.setOnClickListener(this)
        ikiii.setOnClickListener(this)
        uc.setOnClickListener(this)
        ucc.setOnClickListener(this)
        uccc.setOnClickListener(this)
        dort.setOnClickListener(this)
        dortt.setOnClickListener(this)
        dorttt.setOnClickListener(this)
        bes.setOnClickListener(this)
        bess.setOnClickListener(this)
        besss.setOnClickListener(this)
        alti.setOnClickListener(this)
        altii.setOnClickListener(this)
        altiii.setOnClickListener(this)
        yedi.setOnClickListener(this)
        yedii.setOnClickListener(this)
        yediii.setOnClickListener(this)
        sekiz.setOnClickListener(this)
        sekizz.setOnClickListener(this)
        sekizzz.setOnClickListener(this)
        dokuz.setOnClickListener(this)
        dokuzz.setOnClickListener(this)
        dokuzzz.setOnClickListener(this)
        on.setOnClickListener(this)
        onn.setOnClickListener(this)
        onnn.setOnClickListener(this)
        onbir.setOnClickListener(this)
        onbirr.setOnClickListener(this)
        onbirrr.setOnClickListener(this)
        back.setOnClickListener(this)
        birimtext.setOnClickListener(this)
    }

    /**
     * Reads neresi, which the caller has already set, and rebuilds both screens' visible state
     * from it.
     */
    fun neresifun(){
        if (neresi==0){
            analay.visibility = View.VISIBLE
            hesaplay.visibility=View.GONE
            mainlay.setBackgroundColor(Color.BLACK)
            // Clearing filled fields fires their text watchers, which rerun hesap; with neresi
            // already 0 that yields empty text.
            editsifirla()
            radioac_kapa(false)
            // With the fields now empty, this restores the placeholder image and shows a loaded
            // interstitial at once.
            imajkapatici()

        }
        else{
            hesaplay.visibility = View.VISIBLE
            analay.visibility=View.GONE
            mainlay.setBackgroundColor(Color.parseColor("#dddddd"))
            // simgeler has no menu entry, hence neresi - 1.
            simge.setImageResource(simgeler[neresi-1])
            editac_kapa()
        }
        // Runs for both screens, since iconlar has a menu entry at index 0.
        imaj.setImageResource(iconlar[neresi])
        renklendirici()
        yaziyazici()
        scroll.smoothScrollTo(0,0)
        scroll.smoothScrollTo(0,0)
    }
    fun editsifirla(){
        edit1.text.clear()
        edit2.text.clear()
        edit3.text.clear()
    }
    /**
     * Hides and clears all three fields and labels, then shows fields 0 through
     * edittextgoster[neresi - 1]. For the rectangular tank (neresi 5) that entry is 2, so all
     * three show; for the ball it is 0, so only edit1 does. The entries match the fields each
     * hesap case reads.
     */
    fun editac_kapa(){
        val edittexts = arrayOf(edit1,edit2,edit3)
        val textviews = arrayOf(ilkv,ikiv,ucv)
        val edittextgoster = arrayOf(0,1,0,1,2,1,2,2,2,1,2)
        for (i in 0..2){
            // Clearing fires the text watcher, so the result text is recomputed for the newly
            // selected shape.
            edittexts[i].text.clear()
            edittexts[i].visibility = View.GONE
            textviews[i].visibility = View.GONE
        }
        for (i in 0..edittextgoster[neresi-1]){
            edittexts[i].visibility = View.VISIBLE
            textviews[i].visibility = View.VISIBLE
        }
    }
    /**
     * yesillay takes the screen color on both screens; the panel's text colors change only when a
     * shape is selected.
     */
    fun renklendirici(){
        yesillay.setBackgroundColor(Color.parseColor(renkler[neresi]))
        if (neresi>0){
            ilktext.setTextColor(Color.parseColor(renkler[neresi]))
            ilkbaslik.setTextColor(Color.parseColor(renkler[neresi]))
            ilkv.setTextColor(Color.parseColor(renkler[neresi]))
            ikiv.setTextColor(Color.parseColor(renkler[neresi]))
            ucv.setTextColor(Color.parseColor(renkler[neresi]))
            restext.setTextColor(Color.parseColor(renkler[neresi]))
            altbilgi.setTextColor(Color.parseColor(renkler[neresi]))
            altbaslik.setTextColor(Color.parseColor(renkler[neresi]))
        }
    }
    /**
     * Label arrays follow hesap's case order; an empty entry names a field that editac_kapa keeps
     * hidden for that shape.
     */
    fun yaziyazici(){
        val ilkvler = arrayOf("r","r","a","r","l","r","r","r","a","a","d1")
        val ikivler = arrayOf("","h","","h","w","h","R","R","b","h","d2")
        val ucvler = arrayOf("","","","","h","","h","h","c","","l")
        altisimm.text = altisim[neresi]+" "+getString(R.string.app_name)
        if (neresi > 0){
            ilktext.text = "Input the values to calculate "+altisim[neresi]+" Volume..."
            altbaslik.text = altisim[neresi]+" Volume Formula"
            altbilgi.text = altbilgii[neresi - 1]
            ilkv.text = ilkvler[neresi-1]
            ikiv.text = ikivler[neresi-1]
            ucv.text = ucvler[neresi-1]
        }
    }
    /**
     * Requests a new interstitial only when none is loaded.
     */
    fun reklamyukle(){
        if(!mInterstitialAd.isLoaded){
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * Shows a loaded interstitial without touching the counter; it is used on an empty form and on
     * the back view.
     */
    fun reklamdirektgoster(){
        if (mInterstitialAd.isLoaded){
            mInterstitialAd.show()
        }

    }
    /**
     * The counter advances on every call whether or not an ad is loaded. At reklamhedef it shows a
     * loaded ad and resets to 0, so if nothing is loaded at that moment, that turn passes without
     * a show.
     */
    fun reklamgoster(){
        if (mInterstitialAd.isLoaded){
            if (reklamint == reklamhedef){
                mInterstitialAd.show()
            }
        }
        if (reklamint==reklamhedef){
            reklamint =0
        }else{
            reklamint++
        }
    }
    /**
     * Only afterTextChanged acts; it recomputes the shared result view after every change to the
     * given field.
     */
    fun changelistener_text(edit:EditText){
        edit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // A field holding only "." or "-" is not a number yet, so the result stays empty.
                textv.text = try { hesap() } catch (e: NumberFormatException) { "" }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }
    /**
     * Starts the ads SDK, loads the banner in adView and creates the interstitial with its unit
     * id; the interstitial itself is loaded later by reklamyukle.
     */
    fun reklamci(){
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    }
    /**
     * Each branch sets neresi before calling neresifun, since neresifun and its helpers read it. A
     * null view matches no branch. The back view returns to the menu, then shows a loaded
     * interstitial and requests the next one.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.bir->{neresi=1;neresifun()}
            R.id.birrr->{neresi=1;neresifun()}
            R.id.birr->{neresi=1;neresifun()}
            R.id.iki->{neresi=2;neresifun()}
            R.id.ikii->{neresi=2;neresifun()}
            R.id.ikiii->{neresi=2;neresifun()}
            R.id.uc->{neresi=3;neresifun()}
            R.id.ucc->{neresi=3;neresifun()}
            R.id.uccc->{neresi=3;neresifun()}
            R.id.dort->{neresi=4;neresifun()}
            R.id.dortt->{neresi=4;neresifun()}
            R.id.dorttt->{neresi=4;neresifun()}
            R.id.bes->{neresi=5;neresifun()}
            R.id.bess->{neresi=5;neresifun()}
            R.id.besss->{neresi=5;neresifun()}
            R.id.alti->{neresi=6;neresifun()}
            R.id.altii->{neresi=6;neresifun()}
            R.id.altiii->{neresi=6;neresifun()}
            R.id.yedi->{neresi=7;neresifun()}
            R.id.yedii->{neresi=7;neresifun()}
            R.id.yediii->{neresi=7;neresifun()}
            R.id.sekiz->{neresi=8;neresifun()}
            R.id.sekizz->{neresi=8;neresifun()}
            R.id.sekizzz->{neresi=8;neresifun()}
            R.id.dokuz->{neresi=9;neresifun()}
            R.id.dokuzz->{neresi=9;neresifun()}
            R.id.dokuzzz->{neresi=9;neresifun()}
            R.id.on->{neresi=10;neresifun()}
            R.id.onn->{neresi=10;neresifun()}
            R.id.onnn->{neresi=10;neresifun()}
            R.id.onbir->{neresi=11;neresifun()}
            R.id.onbirr->{neresi=11;neresifun()}
            R.id.onbirrr->{neresi=11;neresifun()}
            R.id.back->{neresi=0;neresifun();reklamdirektgoster();reklamyukle()}
            R.id.birimtext->{radioac_kapa(true)}
        }
    }

    /**
     * Goes back to the menu instead of calling super, so the back key never leaves the activity
     * through this method.
     */
    override fun onBackPressed() {
        neresi=0
        neresifun()

    }
}
