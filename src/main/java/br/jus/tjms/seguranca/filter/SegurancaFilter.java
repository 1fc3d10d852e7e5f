package br.jus.tjms.seguranca.filter;

import br.jus.tjms.comuns2.resource.ResourceUtils;
import br.jus.tjms.seguranca.client.jsf.SegurancaHandler;

import java.io.IOException;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebFilter(value = "/SegurancaFilter")
public class SegurancaFilter implements Filter {

    // Define o contexto do Servlet
    private ServletContext context;

    /**
     * Enforcing by default; init replaces it, and only the configured value "Sim", in any case,
     * turns the checks off.
     */
    private boolean autenticacaoAtiva = true;

    // Padrão de segurança
    private String patternProtegido = ".*/restrito/.*";
    /**
     * init always overwrites both with what ResourceUtils returns for seguranca.urlLogin and
     * seguranca.urlPerfil.
     */
    private String urlLogin = "/publico/login.xhtml";
    private String urlPerfil = "/publico/perfil.xhtml";

    /**
     * Session attribute names read by doFilter; whatever fills the session must use these exact
     * keys.
     */
    public static final String PARAM_TEM_MAIS_DE_UM_PERFIL = "tjms.TEMMAISDEUMPERFIL";
    public static final String PARAM_PERFIL = "tjms.PERFIL";

    @Inject
    private SegurancaHandler segurancaHandler;

    @Override
    public void init(FilterConfig fConfig) throws ServletException {
        this.context = fConfig.getServletContext();
        this.context.log("SegurancaFilter iniciado");

        // Inicialização dos parâmetros de config.
        autenticacaoAtiva = !"Sim".equalsIgnoreCase(
                ResourceUtils.getString("tjms", "seguranca.desativarAutenticacao"));
        urlLogin = ResourceUtils.getString("tjms", "seguranca.urlLogin");
        urlPerfil = ResourceUtils.getString("tjms", "seguranca.urlPerfil");
    }

    @Override
    public void doFilter(
            ServletRequest request
            , ServletResponse response
            , FilterChain chain
    ) throws IOException, ServletException {
        HttpServletRequest req = (HttpServletRequest) request;
        HttpServletResponse resp = (HttpServletResponse) response;
        // Path relative to the application, e.g. URI "/app/restrito/a.xhtml" with context "/app"
        // gives "/restrito/a.xhtml".
        String url = req.getRequestURI().substring(req.getContextPath().length());

        // Verifica se a pagina é protegida
        boolean urlProtegida = false;
        if (url != null) {
            // matches needs the whole path to fit, so "/x/restrito/y" is protected but "/restrito"
            // alone is not.
            urlProtegida = Pattern.matches(patternProtegido, url);
        }

        // Disabled authentication also skips the profile-selection redirect below.
        if (!autenticacaoAtiva) {
            chain.doFilter(req, resp);
            return;
        }

        // Se a página for protegida e o usuário não estiver autenticado, manda para a página de login
        if (urlProtegida && !estaLogado(req, resp)) {

            boolean autenticou = false;

            // Fallback target, replaced by the handler's result when the cookie token is accepted.
            String urlMain = "/restrito/index.xhtml";
            // Verifica se tem o cookie com o token
            Cookie cookie = SegurancaHandler.getCookie(req, "tjmsauth");
            if (cookie != null) {
                // Tenta logar com o token
                try {

                    // Any exception here counts as a failed login and leads to the login redirect.
                    urlMain = segurancaHandler.processaAutenticacaoToken(req, resp, cookie.getValue().trim());
                    // Autenticou corretamente!
                    autenticou = true;

                } catch (Exception e) {
                    // Token inválido
                    autenticou = false;
                }
            }

            if (!autenticou) {
                // Se não tem o cookie, guarda a url que ele acessou, para depois redirecionar lá e manda ele
                // logar novamente
                capturarViewAtual(req, resp, url);
                // The requested path is saved first so the login flow can return to it.
                resp.sendRedirect(req.getContextPath() + urlLogin);
            } else {
                // Se autenticou redireciona para a página principal
                resp.sendRedirect(req.getContextPath() + urlMain);
            }
            return;
        } else if ((req.getSession().getAttribute(PARAM_TEM_MAIS_DE_UM_PERFIL) == "TRUE") &&
                   ((req.getSession().getAttribute(PARAM_PERFIL) == null) ||
                    (req.getSession().getAttribute(PARAM_PERFIL).toString().isEmpty())) &&
                   !url.equalsIgnoreCase(urlPerfil)) {
            // getSession() creates a session if none exists. Excluding urlPerfil itself keeps this
            // redirect from looping; it also applies to unprotected paths.
            resp.sendRedirect(req.getContextPath() + urlPerfil);
            return;
        }

        // Se a página for protegida e o usuário estiver autenticado, segue o curso
        chain.doFilter(req, resp);

    }

    /**
     * Stores viewId under "tjms.redirectToParam", with null becoming "". Without a valid requested
     * session id nothing is stored and no session is created.
     */
    private void capturarViewAtual(
            HttpServletRequest req
            , HttpServletResponse resp
            , String viewId
    ) {
        if (viewId == null) {
            viewId = "";
        }

        if (!req.isRequestedSessionIdValid()) {
            return;
        }

        req.getSession().setAttribute("tjms.redirectToParam", viewId);
    }

    /**
     * True only when the requested session is valid and its "tjmsauth" attribute is set and equals
     * the trimmed "tjmsauth" cookie; any exception is logged and yields false.
     */
    private boolean estaLogado(
            HttpServletRequest req
            , HttpServletResponse resp
    ) {
        try {
            // check if current session is valid and was not invalidated
            if (!req.isRequestedSessionIdValid()) {
                return false;
            }

            // Verifica se o cookie foi preenchido
            Cookie cookie = SegurancaHandler.getCookie(req, "tjmsauth");
            // Verifica se o valor existente na sessão está correto
            String tokenSession = (String) req.getSession().getAttribute("tjmsauth");
            if (tokenSession == null) {
                tokenSession = "";
            }

            // Nunca logou
            if (cookie == null) {
                return false;
            }

            return !tokenSession.isEmpty() && tokenSession.equals(cookie.getValue().trim());
        } catch (Exception e) {
            context.log("Erro ao verificar se está logado", e);
            return false;
        }
    }


    @Override
    public void destroy() {
    }
}
