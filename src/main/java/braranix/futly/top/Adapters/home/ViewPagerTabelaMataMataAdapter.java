/*
 * Pages through tournament phases, building each page's fragment from two index-aligned lists. At
 * a given index, model holds a JSON array of key names and fases holds a JSON object that maps
 * those keys to JSON-encoded sections. createFragment parses each listed key into an AllKeys that
 * holds either standings ("times") or games ("jogos"). It then parses an optional top-level
 * "jogos" array in the phase object. The last section kind parsed, held in type, picks a
 * group-table or a knockout fragment. Any parse error gives an empty knockout page. The working
 * lists and score strings are instance fields that are overwritten on each call.
 */
package braranix.futly.top.Adapters.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.Models.AllConfrontosTabela;
import braranix.futly.top.Models.AllKeys;
import braranix.futly.top.Models.TabelaPontosCorridos;
import braranix.futly.top.ui.home.pages.tabelas.tabela.blanks.FragmentFaseGruposTabelaBlank;
import braranix.futly.top.ui.home.pages.tabelas.tabela.blanks.FragmentMataMataTabelaBlank;

public class ViewPagerTabelaMataMataAdapter extends FragmentPagerAdapter {

    /**
     * Rebuilt at the start of every createFragment call and handed to the fragment as its "data"
     * argument.
     */
    private ArrayList<AllKeys> allKeysList;
    private ArrayList<AllConfrontosTabela> allMataMataJogosList;
    private ArrayList<TabelaPontosCorridos> tabelaPontosCorridos;
    /**
     * Raw list whose elements' toString() must be JSON objects; model elements must be JSON arrays
     * of key names.
     */
    private ArrayList fases;
    private ArrayList model;

    /**
     * Ends as "tabelas", "jogos" or null, depending on the last section parsed.
     */
    private String type;
    /**
     * These four score strings are reused for each game parsed and assembled into its placar text.
     */
    public String placarMandante;
    public String placarVisitante;
    public String penaltiPlacarMandante;
    public String penaltiPlacarVisitante;
    /**
     * getCount uses fases.size(), so model needs at least as many entries as fases or
     * createFragment will fail on a missing index.
     */
    public ViewPagerTabelaMataMataAdapter(@NonNull FragmentManager fm, ArrayList fases, ArrayList model, String title) {
        super(fm);
        this.fases = fases;
        this.model = model;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the manager has no fragment for this
        // position yet, so a page is parsed once until it is destroyed.
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return fases.size();
    }

    public Fragment createFragment(int position) {

        // The reset keeps sections and type from the previous page out of this one.
        allKeysList = new ArrayList<>();
        type = null;

        // Both entries are converted to strings and parsed again below, so they may be maps or
        // JSON strings as long as toString() yields valid JSON.
        Object fasesObj = fases.get(position);
        Object modelObj = model.get(position);


        try {
            JSONArray modelArr = new JSONArray(modelObj.toString());
            JSONObject fasesArr = new JSONObject(fasesObj.toString());
            // Keys are processed in the order given by model, and that order becomes the order of
            // sections on the page.
            for (int k = 0; k < modelArr.length(); k++){
                String key = modelArr.getString(k);

                // Each key's value is itself a JSON string. A missing key throws JSONException,
                // which is caught below, and the method then returns an empty knockout page.
                JSONObject dataArr = new JSONObject(fasesArr.getString(key));

                AllKeys allKeys = new AllKeys();
                allKeys.setName(dataArr.getString("name"));
                allKeys.setId(dataArr.getString("id"));
                // A key with neither "times" nor "jogos" still yields an AllKeys, with an empty
                // games list.
                allKeys.setConfrontosTabelas(new ArrayList<>());

                // "times" is checked first, so a section that has both fields is treated as a
                // standings table.
                if (dataArr.has("times"))
                {
                    type = "tabelas";

                    this.tabelaPontosCorridos = new ArrayList<>();
                    // The team array is parsed again from its string form, like every nested value
                    // in this method.
                    JSONArray timesArr = new JSONArray(dataArr.getString("times"));
                    for (int j = 0; j < timesArr.length(); j++)
                    {
                        JSONObject jsonObject = timesArr.getJSONObject(j);

                        TabelaPontosCorridos tabelaPontosCorridos = new TabelaPontosCorridos();
                        tabelaPontosCorridos.setIdTime(jsonObject.getString("idTime"));
                        tabelaPontosCorridos.setNomeTime(jsonObject.getString("short_name"));

                        JSONObject avatar = new JSONObject(jsonObject.getString("avatar"));
                        // A missing small avatar leaves the logo as an empty string instead of
                        // throwing.
                        if (avatar.has("small")) {
                            tabelaPontosCorridos.setLogoTime(avatar.getString("small"));
                        }else{
                            tabelaPontosCorridos.setLogoTime("");
                        }
                        // A missing loss, draw, win or points field counts as 0, so partial
                        // standings still render.
                        if (jsonObject.has("d")) {
                            tabelaPontosCorridos.setDerrotaTimeOpc(jsonObject.getInt("d"));
                        }else{
                            tabelaPontosCorridos.setDerrotaTimeOpc(0);
                        }
                        if (jsonObject.has("e")) {
                            tabelaPontosCorridos.setEmpateTimeOpc(jsonObject.getInt("e"));
                        }else{
                            tabelaPontosCorridos.setEmpateTimeOpc(0);
                        }
                        if (jsonObject.has("v")) {
                            tabelaPontosCorridos.setVitoriaTimeOpc(jsonObject.getInt("v"));
                        }else{
                            tabelaPontosCorridos.setVitoriaTimeOpc(0);
                        }
                        if (jsonObject.has("pts")) {
                            tabelaPontosCorridos.setPontosTimeOpc(jsonObject.getInt("pts"));
                        }else{
                            tabelaPontosCorridos.setPontosTimeOpc(0);
                        }
                        // The rank comes from the array order, not from the data: j = 0 gives
                        // "01", j = 8 gives "09" and j = 9 gives "10".
                        String position1 = String.valueOf(j + 1);
                        if (position1.length() > 1) {
                            tabelaPontosCorridos.setPosicaoTimeOpc(String.valueOf(position1));
                        } else {
                            tabelaPontosCorridos.setPosicaoTimeOpc("0" +Integer.parseInt(position1));
                        }
                        // Rows without a colour code fall back to the grey "#606060".
                        if (jsonObject.has("colorLine")) {
                            tabelaPontosCorridos.setColorPosition(jsonObject.getString("colorLine"));
                        } else {
                            tabelaPontosCorridos.setColorPosition("#606060");
                        }

                        this.tabelaPontosCorridos.add(tabelaPontosCorridos);
                    }

                    allKeys.setTabelaPontosCorridos(this.tabelaPontosCorridos);

                }else if (dataArr.has("jogos"))
                {
                    // A "jogos" section sets the kind to "jogos" even if an earlier key set it to
                    // "tabelas".
                    type = "jogos";

                    JSONArray jogosArr = new JSONArray(dataArr.getString("jogos"));

                    allMataMataJogosList = new ArrayList<>();
                    for (int j = 0; j < jogosArr.length(); j++) {

                        JSONObject jsonObject = jogosArr.getJSONObject(j);

                        AllConfrontosTabela confrontosTabela = new AllConfrontosTabela();

                        // The date and the time come from the nested "date_confront" object, under
                        // "date" and "hours".
                        JSONObject dateObject = new JSONObject(jsonObject.getString("date_confront"));

                        confrontosTabela.setDate(dateObject.getString("date"));
                        confrontosTabela.setHorario(dateObject.getString("hours"));

                        JSONObject locaisObject = new JSONObject(jsonObject.getString("estadio"));
                        confrontosTabela.setLocal(locaisObject.getString("name"));
                        // With PlacarMandante present, the score is built from separate fields,
                        // and the literal string "null" counts as 0 for goals and as absent for
                        // penalties. Without it, the ready "placar" text is used as is.
                        if (jsonObject.has("PlacarMandante")) {
                            if (jsonObject.has("PlacarMandante")) {
                                if (!jsonObject.getString("PlacarMandante").equals("null")) {
                                    placarMandante = jsonObject.getString("PlacarMandante");
                                } else {
                                    placarMandante = "0";
                                }
                            } else {
                                placarMandante = "0";
                            }

                            if (jsonObject.has("PlacarVisitante")) {
                                if (!jsonObject.getString("PlacarVisitante").equals("null")) {
                                    placarVisitante = jsonObject.getString("PlacarVisitante");
                                } else {
                                    placarVisitante = "0";
                                }
                            } else {
                                placarVisitante = "0";
                            }

                            if (jsonObject.has("PenaltiPlacarMandante")) {
                                if (!jsonObject.getString("PenaltiPlacarMandante").equals("null")) {
                                    penaltiPlacarMandante = jsonObject.getString("PenaltiPlacarMandante");
                                } else {
                                    penaltiPlacarMandante = "";
                                }
                            } else {
                                penaltiPlacarMandante = "";
                            }


                            if (jsonObject.has("PenaltiPlacarVisitante")) {
                                if (!jsonObject.getString("PenaltiPlacarVisitante").equals("null")) {
                                    penaltiPlacarVisitante = jsonObject.getString("PenaltiPlacarVisitante");
                                } else {
                                    penaltiPlacarVisitante = "";
                                }
                            } else {
                                penaltiPlacarVisitante = "";
                            }

                            // Penalties are shown only when both sides have one, for example goals
                            // 1 and 1 with penalties 4 and 3 give "1 (4x3) 1", and without
                            // penalties the result is "1 x 1".
                            if (!penaltiPlacarMandante.equals("") && !penaltiPlacarVisitante.equals("")) {
                                confrontosTabela.setPlacar(placarMandante + " " + "(" + penaltiPlacarMandante + "x" + penaltiPlacarVisitante + ")" + " " + placarVisitante);
                            } else {
                                confrontosTabela.setPlacar(placarMandante + " x " + placarVisitante);
                            }
                        }else{
                            confrontosTabela.setPlacar(jsonObject.getString("placar"));
                        }


                        // Both teams need "short_name" and an avatar with "original", or the
                        // JSONException abandons the whole page.
                        JSONObject time1Object = new JSONObject(jsonObject.getString("time_a"));
                        confrontosTabela.setNomeTime1(time1Object.getString("short_name"));

                        JSONObject avatar1 = new JSONObject(time1Object.getString("avatar"));
                        confrontosTabela.setLogoTime1(avatar1.getString("original"));

                        JSONObject time2Object = new JSONObject(jsonObject.getString("time_b"));
                        confrontosTabela.setNomeTime2(time2Object.getString("short_name"));

                        JSONObject avatar2 = new JSONObject(time2Object.getString("avatar"));
                        confrontosTabela.setLogoTime2(avatar2.getString("original"));

                        allMataMataJogosList.add(confrontosTabela);

                    }

                    allKeys.setConfrontosTabelas(allMataMataJogosList);
                }

                allKeysList.add(allKeys);

            }
            // A "jogos" array directly on the phase object becomes one more section after the
            // keyed ones, named and identified by the phase's own fields.
            if (fasesArr.has("jogos"))
            {
                type = "jogos";
                JSONArray jogosArr = new JSONArray(fasesArr.getString("jogos"));

                AllKeys allKeys = new AllKeys();
                allKeys.setName(fasesArr.getString("name"));
                allKeys.setId(fasesArr.getString("id"));

                allMataMataJogosList = new ArrayList<>();
                for (int j = 0; j < jogosArr.length(); j++) {

                    JSONObject jsonObject = jogosArr.getJSONObject(j);

                    AllConfrontosTabela confrontosTabela = new AllConfrontosTabela();

                    JSONObject dateObject = new JSONObject(jsonObject.getString("date_confront"));

                    confrontosTabela.setDate(dateObject.getString("date"));
                    confrontosTabela.setHorario(dateObject.getString("hours"));

                    JSONObject locaisObject = new JSONObject(jsonObject.getString("estadio"));
                    confrontosTabela.setLocal(locaisObject.getString("name"));

                    // Here the score is always taken from "placar", with none of the
                    // separate-field handling above.
                    confrontosTabela.setPlacar(jsonObject.getString("placar"));

                    JSONObject time1Object = new JSONObject(jsonObject.getString("time_a"));
                    confrontosTabela.setNomeTime1(time1Object.getString("short_name"));

                    JSONObject avatar1 = new JSONObject(time1Object.getString("avatar"));
                    confrontosTabela.setLogoTime1(avatar1.getString("original"));

                    JSONObject time2Object = new JSONObject(jsonObject.getString("time_b"));
                    confrontosTabela.setNomeTime2(time2Object.getString("short_name"));

                    JSONObject avatar2 = new JSONObject(time2Object.getString("avatar"));
                    confrontosTabela.setLogoTime2(avatar2.getString("original"));

                    allMataMataJogosList.add(confrontosTabela);

                }

                allKeys.setConfrontosTabelas(allMataMataJogosList);

                allKeysList.add(allKeys);
            }

            Fragment fragment = null;
            // Because type keeps only the last kind parsed, a top-level "jogos" or a final games
            // section yields the knockout fragment, and so does the case where no section set
            // type.
            if ("tabelas".equals(type)) {
                fragment = new FragmentFaseGruposTabelaBlank();
            }else{
                fragment = new FragmentMataMataTabelaBlank();
            }


            Bundle bundle = new Bundle();
            // Every section for this page goes to the fragment as one serialized list under
            // "data".
            bundle.putSerializable("data", allKeysList);

            fragment.setArguments(bundle);

            return fragment;
        } catch (JSONException e) {
            // After a parse error, execution falls through to the fallback below instead of
            // returning a partially built page.
            e.printStackTrace();
        }
        // The fallback always gives a knockout fragment with an empty list, so the pager still has
        // a page for this position.
        Fragment fragment = new FragmentMataMataTabelaBlank();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new ArrayList<AllKeys>());
        fragment.setArguments(bundle);
        return fragment;
    }
}
